/*
 * Shows a shop's reservation timetable as a list of dates and a grid of times. It works with two
 * view models: one owned by this fragment for the schedule, and one shared with the parent
 * fragment for the overall reservation status. When the shared status becomes ScheduleRequired,
 * the fragment hands the price and the menu, designer and extra-charge ids to the schedule view
 * model. That view model then emits dates, times, dialog triggers and a navigation event, which
 * this fragment renders. Adapters are created in onCreate, views are bound in onCreateView, and
 * observers are attached in onViewCreated.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.shop.reservation.ReservationLayouts
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationEvent
import com.kakao.beauty.taldanor.ui.shop.reservation.ShopReservationViewModel
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date.ShopReservationScheduleDateAdapter
import com.kakao.beauty.taldanor.ui.shop.reservation.schedule.time.ShopReservationScheduleTimeAdapter
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.ui.widget.GridAutoFitLayoutManager
import shop.reservation.binding.ShopReservationScheduleBinding
import resources2.EventObserver
import app.model2.ReservationRequirement
import app.br.AppDirections
import app.navigation.AppPage

class ShopReservationScheduleFragment : Hilt_ShopReservationScheduleFragment() {

    companion object {
        /**
         * Stores the shop id, reservation time in milliseconds and searched name under fixed
         * string keys, so any reader of these arguments must use the same keys.
         */
        fun newInstance(shopId: Long, reservationDateTimeMillis: Long, searchedShopName: String): ShopReservationScheduleFragment {
            val fragment = ShopReservationScheduleFragment()
            val args = Bundle()
            args.putLong("EXTRA_SHOP_ID", shopId)
            args.putLong("EXTRA_RESERVATION_DATE_TIME_MS", reservationDateTimeMillis)
            args.putString("EXTRA_SEARCHED_SHOP_NAME", searchedShopName)
            fragment.arguments = args
            return fragment
        }
    }

    private lateinit var binding: ShopReservationScheduleBinding
    /**
     * The view model is scoped to the parent fragment, so status and serviceType are the same
     * instance the parent sees. requireParentFragment throws if this fragment is not nested in
     * another fragment.
     */
    private val reservationViewModel by viewModels<ShopReservationViewModel>({ requireParentFragment() })
    private val scheduleViewModel by viewModels<ShopReservationScheduleViewModel>()

    private val analyticsScreen = AppPage.FastTrackPage.FastTrackReservationTimetablePage

    private lateinit var dateAdapter: ShopReservationScheduleDateAdapter
    private lateinit var timeAdapter: ShopReservationScheduleTimeAdapter
    private lateinit var dateRecyclerView: RecyclerView
    private lateinit var timeTableRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The adapters are built before any view exists and receive the schedule view model
        // itself. They must exist before onViewCreated attaches them to the lists.
        dateAdapter = ShopReservationScheduleDateAdapter(scheduleViewModel)
        timeAdapter = ShopReservationScheduleTimeAdapter(scheduleViewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ShopReservationScheduleBinding.bind(inflater.inflate(
                ReservationLayouts.schedule,
                container,
                false
        )).apply {
            // Using the view's lifecycle stops binding updates once the view is destroyed, even
            // while the fragment instance survives.
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = scheduleViewModel
        }
        dateRecyclerView = binding.dayList
        timeTableRecyclerView = binding.timeList

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Screen usage is logged on pause, pairing with the screen view logged in onResume.
        TaldanorAnalytics.logScreenUsage(this, analyticsScreen)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is logged while status has no value. For ScheduleRequired, logPaymentFailure is
        // also called with a copy whose serviceType is taken from the shared view model.
        reservationViewModel.status.value?.let {
            TaldanorAnalytics.logScreenView(this, analyticsScreen)
            if (it is ReservationRequirement.ScheduleRequired) {
                TaldanorAnalytics.logPaymentFailure(this, analyticsScreen, it.copy(serviceType = reservationViewModel.serviceType.value))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setting every duration to zero makes change, add, remove and move updates redraw without
        // animation. The as? cast skips this when the animator is not a SimpleItemAnimator.
        dateRecyclerView.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.apply {
                changeDuration = 0L
                addDuration = 0L
                removeDuration = 0L
                moveDuration = 0L
            }
        }
        dateRecyclerView.adapter = dateAdapter

        timeTableRecyclerView.itemAnimator?.let {
            (it as? SimpleItemAnimator)?.apply {
                changeDuration = 0L
                addDuration = 0L
                removeDuration = 0L
                moveDuration = 0L
            }
        }

        // getDimension returns pixels as a float, and toInt truncates it, so 72.75 becomes 72
        // before it is given to the grid layout manager as the column width.
        val columnWidth = resources.getDimension(R.dimen.shop_reservation_timetable_list_item_small_width).toInt()
        timeTableRecyclerView.layoutManager = GridAutoFitLayoutManager(requireContext(), columnWidth)
        timeTableRecyclerView.adapter = timeAdapter

        // All observers use viewLifecycleOwner, so they are removed with the view and attached
        // again when the view is recreated.
        observeSharedViewModel()
        observeReservationSchedules()
        observeNavigation()
        listenForCancelResult()
    }

    private fun listenForCancelResult() {
        // The listener is registered on the parent fragment, so the result must be posted through
        // the parent's fragment manager under this key. If parentFragment is null, no listener is
        // set. A missing id defaults to 0 and, like any non-positive id, is ignored.
        parentFragment?.setFragmentResultListener("REQUEST_KEY_RESERVATION_ID_CANCEL") { _, result ->
            val reservationId = result.getLong("RESULT_KEY_RESERVATION_ID", 0L)
            if (reservationId > 0) {
                scheduleViewModel.cancelReservation(reservationId)
            }
        }
    }

    private fun observeNavigation() {
        scheduleViewModel.reserveEnable.observe(viewLifecycleOwner, EventObserver {
            // Only ReservationSelected leads anywhere, opening payment for its reservation id; any
            // other event from reserveEnable is dropped.
            when (it) {
                is ShopReservationEvent.ReservationSelected -> {
                    findNavController().navigate(AppDirections.createPaymentFragment(it.reservationId))
                }
                else -> {
                    //No op
                }
            }
        })
    }

    private fun observeReservationSchedules() {
        scheduleViewModel.schedules.observe(viewLifecycleOwner, EventObserver {
            // Each emission pairs the full date list with the selected date, e.g. dates [Mon, Tue,
            // Wed] with Wed selected gives position 2.
            val (reservationDates, selected) = it
            val selectedPosition = reservationDates.indexOf(selected)
            dateAdapter.submitDates(reservationDates, selected)

            // The scroll is posted so it runs after the submitted dates reach the list, making the
            // position refer to the new data.
            dateRecyclerView.post {
                dateRecyclerView.scrollToPosition(selectedPosition)
            }
        })

        scheduleViewModel.availableTimes.observe(viewLifecycleOwner, EventObserver {
            timeAdapter.submitList(it)
        })

        // The integrity event opens a blocking dialog whose confirm closes the app's task.
        scheduleViewModel.integrityCheckEvent.observe(viewLifecycleOwner, EventObserver {
            showSecureDialog()
        })

        // Each message is a string resource id shown as the warning body; confirming it calls
        // requestReservation.
        scheduleViewModel.messages.observe(viewLifecycleOwner, EventObserver {
            showWarningDialog(it)
        })

        // A nextButtonEnable event shows the contents dialog, whose confirm also calls
        // requestReservation.
        scheduleViewModel.nextButtonEnable.observe(viewLifecycleOwner, EventObserver {
            showContentsDialog()
        })
    }

    private fun observeSharedViewModel() {
        // A plain Observer is used here, so every status value, including the one redelivered
        // after the view is recreated, reloads schedules for ScheduleRequired.
        reservationViewModel.status.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ReservationRequirement.ScheduleRequired -> {
                    scheduleViewModel.apply {
                        setPrice(it.totalPrice)
                        loadReservationSchedules(it.menuId, it.designerId, it.extraChargeOptionId)
                    }
                }
                else -> { /*No op*/
                }
            }
        })
    }

    private fun showSecureDialog() {
        val dialog = DefaultDialogFragment.Builder()
            .apply {
                // Fall back to the default secure message when the view model has none
                val message = scheduleViewModel.erme.ifEmpty { getString(R.string.message_secure) }
                setMessage(message)
                // finishAffinity closes this activity and those below it with the same affinity.
                // setCancelable(false) leaves confirm as the only way out.
                setPositiveButton(getString(R.string.confirm)) { requireActivity().finishAffinity() }
                setCancelable(false)
            }
            .build()

        dialog.show(childFragmentManager, "app_update_dialog")
    }

    private fun showWarningDialog(messageRes: Int) {
        DefaultDialogFragment.Builder()
                .apply {
                    // Gravity.START aligns the title and message to the start edge instead of the
                    // dialog's default.
                    setTitle(getString(R.string.reservation_request_cancel_title), Gravity.START)
                    setMessage(getString(messageRes), Gravity.START)
                    setPositiveButton(getString(R.string.confirm)) { scheduleViewModel.requestReservation() }
                    setNegativeButton(getString(R.string.cancel))
                }
                .build()
                .show(childFragmentManager, "reservation_warning_dialog")
    }

    private fun showContentsDialog() {
        // Inflated with a null parent, so the layout's root layout parameters are not applied
        // before the view becomes the dialog body.
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.reservation_contents, null, false)

        // This dialog is shown under the same tag as the warning dialog, and its buttons act the
        // same way.
        DefaultDialogFragment.Builder()
            .apply {
                setContents(view)
                setPositiveButton(getString(R.string.confirm)) { scheduleViewModel.requestReservation() }
                setNegativeButton(getString(R.string.cancel))
            }
            .build()
            .show(childFragmentManager, "reservation_warning_dialog")
    }
}
