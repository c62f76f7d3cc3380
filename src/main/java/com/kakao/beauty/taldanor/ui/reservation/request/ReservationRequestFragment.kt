/*
 * Shows the reservation-scheduling screen, in which one request view model loads a menu's
 * schedules and fans the results out to separate menu, date, designer-schedule and time-table view
 * models. Selections made in those child view models flow back into the request view model, which
 * answers with warning dialogs or a reservation id that opens payment. The binding is created in
 * onCreateView and must exist before onViewCreated wires the observers. A fragment result carrying
 * a cancelled reservation id reloads the schedules with that id.
 */
package com.kakao.beauty.taldanor.ui.reservation.request

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.campaign.CampaignScreen
import com.kakao.beauty.taldanor.ui.campaign.CampaignViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.date.ReservationDateViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.designer.ReservationDesignerScheduleViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.menu.ReservationMenuViewModel
import com.kakao.beauty.taldanor.ui.reservation.schedule.timetable.ReservationTimeTableViewModel
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.util.applyInsetsListener
import com.kakao.beauty.util.repeatOnCreated
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.databinding.ReservationRequestBinding
import resources2.EventObserver
import java.util.HashMap
import app.contentmeta.ContentMeta
import com.kakao.beauty.taldanor.analytics.toEventPayload
import app.br.AppDirections
import app.navigation.AppPage.ReservationPage.ReservationSelectionPage

@AndroidEntryPoint
class ReservationRequestFragment : Hilt_ReservationRequestFragment() {
    /**
     * All six view models come from viewModels(), so each is scoped to this fragment and shared by
     * nothing outside it; the child view models only hear from the request view model through the
     * observers in onViewCreated.
     */
    private val requestViewModel: ReservationRequestViewModel by viewModels()
    private val menuViewModel: ReservationMenuViewModel by viewModels()
    private val dateViewModel: ReservationDateViewModel by viewModels()
    private val designerScheduleViewModel: ReservationDesignerScheduleViewModel by viewModels()
    private val timeTableViewModel: ReservationTimeTableViewModel by viewModels()
    private val campaignViewModel: CampaignViewModel by viewModels()

    /**
     * Passed to every analytics call so screen usage and content views are logged under the same
     * page.
     */
    private val screen: ReservationSelectionPage = ReservationSelectionPage

    /**
     * Assigned in onCreateView; onScrollChanged and onViewCreated read it, so they must not run
     * before that.
     */
    private lateinit var viewDataBinding: ReservationRequestBinding

    init {
        // Set up in the constructor, before any lifecycle callback, and calls requestReservation
        // with its default cancelled id of 0.
        repeatOnCreated {
            requestReservation()
        }
    }

    private fun onScrollChanged(v: NestedScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
        val threshold = 0
        // With a threshold of 0 the title is either hidden or fully shown: y = 1 gives alpha 1,
        // and scrolling back to y = 0 gives alpha 0.
        viewDataBinding.titleText.alpha = if (y > threshold) 1.0f else 0.0f
    }

    private fun requestReservation(canceledReservationId: Long = 0) {
        // requireNotNull throws IllegalArgumentException when the fragment has no arguments, so
        // this screen cannot load without its navigation args.
        requireNotNull(arguments).run {
            requestViewModel.loadReservationSchedules(
                menuId = ReservationRequestArgs.fromBundle(this).menuId,
                optionId = ReservationRequestArgs.fromBundle(this).menuOptionId,
                relatedStyleId = ReservationRequestArgs.fromBundle(this).relatedStyleId,
                designerId = ReservationRequestArgs.fromBundle(this).designerId,
                canceledReservationId = canceledReservationId
            )
        }
    }

    private fun showSecureDialog() {
        DefaultDialogFragment.Builder()
            .setMessage(requestViewModel.erme.ifEmpty { getString(RequestStringResources.messageSecure) })
            .setPositiveButton(
                getString(RequestStringResources.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // finishAffinity closes this activity and those below it in the task;
                        // together with setCancelable(false) the dialog offers no way to stay on
                        // the screen.
                        requireActivity().finishAffinity()
                    }
                }
            )
            .setCancelable(false)
            .build()
            .show(childFragmentManager, "app_update_dialog")
    }

    private fun showCancelWarningDialog(@StringRes messageResId: Int) {
        DefaultDialogFragment.Builder()
            .setTitle(
                getString(RequestStringResources.cancelTitle),
                Gravity.START
            )
            .setMessage(
                getString(messageResId),
                Gravity.START
            )
            .setPositiveButton(
                getString(RequestStringResources.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // Confirming the warning asks the request view model for a reservation id,
                        // whose event then navigates to payment.
                        requestViewModel.requestReservationId()
                    }
                }
            )
            .setNegativeButton(getString(RequestStringResources.cancel))
            .build()
            .show(childFragmentManager, "reservation_warning_dialog")
    }

    private fun showCancelContentsDialog() {
        // The layout is inflated with no parent, so it becomes the dialog's own contents view.
        val contents = LayoutInflater.from(requireContext()).inflate(DataBindingBr.cancelContents, null, false)
        DefaultDialogFragment.Builder()
            .setContents(
                contents = contents
            )
            .setPositiveButton(
                getString(RequestStringResources.confirm),
                object : DefaultDialogFragment.ButtonListener {
                    override fun onClick() {
                        // Does the same as the warning dialog's confirm; the two dialogs also
                        // share the "reservation_warning_dialog" tag.
                        requestViewModel.requestReservationId()
                    }
                }
            )
            .setNegativeButton(getString(RequestStringResources.cancel))
            .build()
            .show(childFragmentManager, "reservation_warning_dialog")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewDataBinding = ReservationRequestBinding.inflate(
            inflater.inflate(DataBindingBr.reservationRequest, container, false)
        ).apply {
            setViewModel(requestViewModel)
            // The view lifecycle owner lets LiveData bound in the layout stop updating once the
            // view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        setErrorEvents(requestViewModel.errors)
        setMessageEvents(requestViewModel.messages)
        setToolbar(viewDataBinding.toolbar)

        return viewDataBinding.root
    }

    override fun onPause() {
        super.onPause()
        // Logged on pause, once the user leaves or covers the screen.
        TaldanorAnalytics.logScreenUsage(this, screen)
    }

    override fun onResume() {
        super.onResume()
        // The current time is sent on every resume, so the campaign lookup runs again each time
        // the screen returns.
        campaignViewModel.loadDialogCampaign(
            CampaignScreen.RESERVATION_SCHEDULE.screenId,
            System.currentTimeMillis()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewDataBinding.root.applyInsetsListener { _, insets, _ ->
            val systemBar = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            viewDataBinding.divider.run {
                // The divider sits under the status bar and takes its top inset as height; an
                // inset of 0 makes it GONE. requestLayout is needed because the layout params are
                // changed in place.
                layoutParams.height = systemBar.top
                visibility = if (layoutParams.height > 0) View.VISIBLE else View.GONE
                requestLayout()
            }
        }
        // Matches the unscrolled state, since onScrollChanged only runs once the user scrolls.
        viewDataBinding.titleText.alpha = 0.0f
        viewDataBinding.nestedScrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { v, x, y, oldX, oldY ->
                onScrollChanged(v, x, y, oldX, oldY)
            }
        )
        requestViewModel.menuAndOption.observe(viewLifecycleOwner, EventObserver {
            // Nothing is selected when the event holds no menu; the option in second is passed
            // along unchanged.
            it.first?.let { menu -> menuViewModel.selectMenu(menu, it.second) }
        })
        requestViewModel.availableDates.observe(viewLifecycleOwner, EventObserver {
            dateViewModel.updateDates(dates = it)
        })
        requestViewModel.designerSchedules.observe(viewLifecycleOwner, EventObserver {
            designerScheduleViewModel.publishSchedules(it)
        })
        requestViewModel.optionResult.observe(viewLifecycleOwner, EventObserver {
            it?.run { timeTableViewModel.applySchedule(this) }
        })
        requestViewModel.messageCodeEvent.observe(viewLifecycleOwner, EventObserver {
            showCancelWarningDialog(it)
        })
        requestViewModel.showDialogEvent.observe(viewLifecycleOwner, EventObserver {
            showCancelContentsDialog()
        })
        requestViewModel.reservationIdEvent.observe(viewLifecycleOwner, EventObserver {
            // Final step of the flow: a reservation id from either dialog's confirm opens payment.
            findNavController().navigate(AppDirections.createPaymentFragment(reservationId = it))
        })

        // A plain observer rather than EventObserver, so LiveData delivers the latest menu again
        // after the view is recreated and the content view is logged again.
        menuViewModel.menu.observe(viewLifecycleOwner) { menu ->
            val menuInfo = menuViewModel.info.value
            val bundle = HashMap<String, Any>()
            menuInfo?.let {
                // The logged price is the sum of both prices, e.g. 30000 + 5000 gives 35000; with
                // no info value the custom props stay empty.
                bundle["price_amt"] = (it.salesPrice + it.extraPrice)
            }
            TaldanorAnalytics.apply {
                logContentView(this@ReservationRequestFragment, screen, ContentMeta(id = menu.id.toString(), name = menu.name, providerId = menu.shopId.toString(), providerName = menu.shopName, category = menu.serviceType.name, customProps = bundle).toEventPayload())
                logSimpleMenuView(this@ReservationRequestFragment, screen, menu)
            }
        }

        dateViewModel.dateEvent.observe(viewLifecycleOwner, EventObserver {
            // The open designer schedule is closed before the new date goes to the request view
            // model.
            designerScheduleViewModel.emitClose()
            requestViewModel.onDateSelected(date = it)
        })
        designerScheduleViewModel.reservedTimeEvent.observe(viewLifecycleOwner, EventObserver {
            // Both this and the time-table observer below send a designer and time into the same
            // selectDesignerTime call.
            it?.run { requestViewModel.selectDesignerTime(designerId = first, time = second) }
        })
        designerScheduleViewModel.designerEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                AppDirections.createDesignerDetailFragment(designerId = it.id, fromReservationSchedule = true)
            )
        })
        timeTableViewModel.designerTimeLiveData.observe(viewLifecycleOwner, EventObserver { pair ->
            requestViewModel.selectDesignerTime(designerId = pair.first, time = pair.second)
        })
        requestViewModel.integrityPassedEvent.observe(viewLifecycleOwner, EventObserver {
            showSecureDialog()
        })
        setFragmentResultListener("REQUEST_KEY_RESERVATION_ID_CANCEL") { _, result ->
            result.getLong("RESULT_KEY_RESERVATION_ID", 0L).run { requestReservation(canceledReservationId = this) }
        }
    }
}
