/*
 * Shows the reservation screen as Compose content and turns taps, dialog results and signals from
 * other screens into calls on ReservationViewModel. onCreateView wires error and message events,
 * the shared main view model observers and the fragment result listeners, then returns the
 * ComposeView. onViewCreated collects the view model's event flow through
 * ReservationStateCollector and observes the close and point-prompt events. The internal dialog
 * helpers show DefaultDialogFragment or cancel-request dialogs on childFragmentManager under fixed
 * tags, and their confirm callbacks call cancelReservation2 or requestReservationCancel.
 * ReservationViewModel belongs to this fragment, while SharedMainViewModel belongs to the parent
 * fragment, so every fragment that asks that parent for it gets the same instance.
 */
package com.kakao.beauty.taldanor.ui.reservation

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kakao.beauty.taldanor.ui.main.share.SharedMainViewModel
import com.kakao.beauty.taldanor.ui.reservation.cancel.ReservationCancelRequestDialogFragment
import com.kakao.beauty.taldanor.ui.reservation.cancel.free.ReservationCancelRequestFreeMenuDialogFragment
import com.kakao.beauty.taldanor.ui.review.write.app.AppReviewWriteRequestDialogFragment
import com.kakao.beauty.taldanor.ui.review.write.app.openAppStore
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.CancelPolicyType
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleReservation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import reservation.ReservationCancelData
import app.br.AppDirections
import com.kakao.beauty.taldanor.R
import resources2.EventObserver

@AndroidEntryPoint
class ReservationFragment : Hilt_ReservationFragment() {
    /**
     * Created lazily on first access and kept for the life of this fragment, not just its view.
     */
    internal val reservationViewModel by viewModels<ReservationViewModel>()

    /**
     * The owner lambda calls requireParentFragment, which throws if this fragment has no parent
     * fragment. observeMainViewModel touches this property in onCreateView, so the fragment must
     * be hosted inside another fragment.
     */
    private val sharedMainViewModel by viewModels<SharedMainViewModel>({ requireParentFragment() })

    /**
     * registerForActivityResult must run before the fragment is created, which a property
     * initializer satisfies. The callback ignores the result code.
     */
    internal val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled activity with null data, or data without the extra, yields 0f, and that 0f
        // is still forwarded to the view model.
        val totalPoint = it.data?.getFloatExtra("RESULT_KEY_REVIEW_TOTAL_POINT", 0f) ?: 0f
        reservationViewModel.onTotalPointChanged(totalPoint)
    }

    private fun registerFragmentResultListeners() {
        // These four listeners sit on the parent fragment's result manager, so senders must post
        // through that same manager. With no parent fragment, none of the four is registered.
        parentFragment?.setFragmentResultListener(
            "REQUEST_KEY_RESERVATION_CHANGE"
        ) { _, bundle ->
            val reservation = bundle.getParcelable<Parcelable>(
                "RESULT_KEY_SIMPLE_RESERVATION"
            ) as? SimpleReservation

            // The safe cast gives null when the parcelable is missing or of another type; the
            // reservation is then not selected and no toast is shown.
            if (reservation != null) {
                reservationViewModel.onReservationClick(reservation)
                // The toast appears only after the view model has been given the changed
                // reservation.
                showToast(getString(R.string.reservation_change_complete_message))
            }
        }

        parentFragment?.setFragmentResultListener(
            "REQUEST_KEY_QUICK_RESERVATION_DESIGNER_CHANGE"
        ) { _, bundle ->
            bundle.getLongArray(
                "RESULT_KEY_QUICK_RESERVATION_DESIGNERS"
            )?.let {
                // A missing array skips the update, but an empty array is passed on as an empty
                // list.
                reservationViewModel.updateQuickDesignerDesigners(it.toList())
            }
        }

        // This result carries no data; its arrival alone triggers a new quick reservation status
        // query.
        parentFragment?.setFragmentResultListener(
            "REQUEST_KEY_QUICK_RESERVATION_DESIGNER_LIST_UPDATE_REQUIRED"
        ) { _, _ ->
            reservationViewModel.updateQuickReservationStatus()
        }

        // A survey answered from a reservation card goes out through the shared main view model,
        // whose reservationId then drops that card's survey banner.
        parentFragment?.setFragmentResultListener(
            "REQUEST_KEY_DESIGNER_SATISFACTION_SURVEYS_RESULT"
        ) { _, bundle ->
            sharedMainViewModel.sendDesignerSatisfactionSurveysResult(
                bundle.getLong("RESULT_KEY_DESIGNER_ID"),
                bundle.getLong("RESULT_KEY_RESERVATION_ID"),
                bundle.getBoolean("RESULT_KEY_DESIGNER_SATISFACTION"),
                bundle.getBoolean("RESULT_KEY_DESIGNER_RECOMMENDATION")
            )
        }

        // Unlike the four above, this listener is registered through this fragment itself, so it
        // is bound to this fragment's lifecycle and hears results set on the manager that holds
        // this fragment. Registering again for the same key replaces the earlier listener.
        setFragmentResultListener("REQUEST_KEY_RESERVATION_SCHEME_UPDATE") { _, _ ->
            onSchemeUpdate()
        }
    }

    /**
     * Builds the destination through AppDirections, passing reservationId as its argument.
     */
    internal fun navigateToReservation(reservationId: Long) {
        findNavController().navigate(
            AppDirections.createReservationChangeFragment(reservationId)
        )
    }

    private fun observeMainViewModel() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed;
        // onCreateView adds them again on the next view.
        sharedMainViewModel.reservationId.observe(viewLifecycleOwner) {
            // Ids from the shared model go to cancelReservation, whereas every dialog in this
            // class confirms through cancelReservation2.
            reservationViewModel.cancelReservation(it)
        }

        // The emitted value is ignored; any new designerId or surveyDone value only re-queries the
        // quick reservation status.
        sharedMainViewModel.designerId.observe(viewLifecycleOwner) {
            reservationViewModel.updateQuickReservationStatus()
        }

        sharedMainViewModel.surveyDone.observe(viewLifecycleOwner) {
            reservationViewModel.updateQuickReservationStatus()
        }
    }

    internal fun showCancelCompleteDialog() {
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.guide))
            .setMessage(getString(R.string.reservation_cancel_complete_message))
            .setNeutralButton(getString(R.string.confirm), null)
            .build()
            .show(childFragmentManager, "reservation_cancel_complete_dialog")
    }

    /**
     * The negative button has no listener, so only the positive button leads to
     * cancelReservation2.
     */
    internal fun showCancelConfirmDialog(reservationId: Long, cancelMessage: String) {
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.reservation_cancel_dialog_title))
            .setMessage(cancelMessage)
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() { reservationViewModel.cancelReservation2(reservationId) }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "reservation_cancel_dialog")
    }

    internal fun showSimpleCancelDialog(reservation: SimpleReservation) {
        // A consulting reservation that denies same-day cancellation gets a fixed message with no
        // day count.
        val cancelMessage = if (reservation.cancelPolicyType == CancelPolicyType.CONSULTING
            && reservation.cancelTodayPolicy == CancelTodayPolicy.DENY
        ) {
            getString(R.string.reservation_cancel_consulting_message)
        } else {
            // Example: an ESTHETIC reservation with beforeTimes 3 fills the message with 3; every
            // other service type fills it with 2.
            val day = if (reservation.serviceType == ServiceType.ESTHETIC) {
                reservation.beforeTimes
            } else {
                2
            }
            val format = getString(R.string.reservation_cancel_normal_cancel_message)
            // String.format fills the single placeholder in the resource using the default locale.
            format.format(day)
        }

        // Uses the same tag as showCancelConfirmDialog, and its confirm also calls
        // cancelReservation2.
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.reservation_cancel_dialog_title))
            .setMessage(cancelMessage)
            .setPositiveButton(getString(R.string.confirm), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() { reservationViewModel.cancelReservation2(reservation.id) }
            })
            .setNegativeButton(getString(R.string.cancel))
            .build()
            .show(childFragmentManager, "reservation_cancel_dialog")
    }

    internal fun showCancelRequestCompleteDialog() {
        DefaultDialogFragment.Builder()
            .setTitle(getString(R.string.guide))
            .setMessage(getString(R.string.reservation_cancel_request_complete_message))
            .setNeutralButton(getString(R.string.confirm), null)
            .build()
            .show(childFragmentManager, "reservation_cancel_request_complete_dialog")
    }

    internal fun showCancelRequestDialog(reservationCancelData: ReservationCancelData) {
        ReservationCancelRequestDialogFragment.Builder()
            .update(reservationCancelData, object : ReservationCancelRequestDialogFragment.RefundCallback {
                override fun onRefundRequested(reservationId: Long, status: RefundRequestStatus?) {
                    // Example: id 10 with a status calls requestReservationCancel; id 10 with a
                    // null status calls cancelReservation2; an id of 0 or below does nothing.
                    when {
                        reservationId > 0 && status != null ->
                            reservationViewModel.requestReservationCancel(reservationId, status)

                        reservationId > 0 ->
                            reservationViewModel.cancelReservation2(reservationId)
                    }
                }
            })
            .build()
            .show(childFragmentManager, "reservation_cancel_requst_dialog")
    }

    /**
     * The callback applies the same id and status branches as showCancelRequestDialog.
     */
    internal fun showFreeMenuCancelRequestDialog(reservationId: Long) {
        ReservationCancelRequestFreeMenuDialogFragment.Builder()
            .withReservation(reservationId, object : ReservationCancelRequestFreeMenuDialogFragment.Callback {
                override fun onRefundRequested(reservationId: Long, status: RefundRequestStatus?) {
                    when {
                        reservationId > 0 && status != null ->
                            reservationViewModel.requestReservationCancel(reservationId, status)

                        reservationId > 0 ->
                            reservationViewModel.cancelReservation2(reservationId)
                    }
                }
            })
            .build()
            .show(childFragmentManager, "reservation_cancel_request_free_menu_policy_dialog")
    }

    internal fun showChangeDialog(reservation: SimpleReservation) {
        // Example: changeableTimes 2 shows the formatted count and both buttons; 0 or below shows
        // the exceeded message with only the confirm button.
        val message = if (reservation.changeableTimes > 0) {
            getString(R.string.format_reservation_change_dialog_message)
                .format(reservation.changeableTimes)
        } else {
            getString(R.string.reservation_change_exceeded_message)
        }

        DefaultDialogFragment.Builder().apply {
            setMessage(message)
            // The confirm button goes to ReservationConfirmListener even when no changes remain.
            setPositiveButton(getString(R.string.confirm), ReservationConfirmListener(reservation, this@ReservationFragment))

            // Offer a cancel button only while changes are still possible
            if (reservation.changeableTimes > 0) {
                setNegativeButton(getString(R.string.cancel))
            }
        }.build()
            .show(childFragmentManager, "reservation_change_dialog")
    }

    /**
     * Reached from the REQUEST_KEY_RESERVATION_SCHEME_UPDATE listener; it asks the view model to
     * scroll the list back to the top.
     */
    override fun onSchemeUpdate() {
        reservationViewModel.onPerformScrollToTop()
    }

    @SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // These run on every view creation, before the view exists, so the observers and listeners
        // are in place before any content is drawn.
        setErrorEvents(reservationViewModel.errors)
        setMessageEvents(reservationViewModel.messages)
        observeMainViewModel()
        registerFragmentResultListeners()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, matching the
            // view lifecycle that the observers use.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                MaterialTheme {
                    // ReservationFragmentContent is built from this fragment and its result is
                    // invoked inside the theme to emit the screen.
                    ReservationFragmentContent(this@ReservationFragment)()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, the first one included, so the data is requested again each time
        // the screen returns to the foreground.
        reservationViewModel.onRetry()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection runs in the view's lifecycleScope and is cancelled when the view is
        // destroyed; each event is handed to ReservationStateCollector.
        viewLifecycleOwner.lifecycleScope.launch {
            reservationViewModel.events.collect(ReservationStateCollector(this@ReservationFragment))
        }

        // A close event opens the app store rather than closing this screen.
        reservationViewModel.closeEvent.observe(viewLifecycleOwner, EventObserver {
            openAppStore()
        })

        // A point prompt shows the app review request dialog on childFragmentManager, with
        // callbacks handled by AppReviewRequestCallback for this fragment.
        reservationViewModel.pointPromptEvent.observe(viewLifecycleOwner, EventObserver {
            AppReviewWriteRequestDialogFragment.show(
                childFragmentManager,
                AppReviewRequestCallback(this@ReservationFragment)
            )
        })
    }

    companion object
}
