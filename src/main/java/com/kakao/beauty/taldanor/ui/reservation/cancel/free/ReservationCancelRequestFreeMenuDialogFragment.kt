/*
 * Shows a dialog for requesting cancellation of a reservation, confirmed through a nested yes/no
 * dialog, and reports the refund result to a caller-supplied callback. The Builder writes the
 * reservation id and callback straight into a new instance's fields. onViewCreated subscribes to
 * the view model's click and result flows, then hands it the id, or dismisses right away when the
 * id is missing or not positive. Choosing yes calls requestCancel, and each value on cancelResults
 * goes to the callback before the dialog closes.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel.free

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.binding.ReservationCancelRequestFreeMenuBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ReservationCancelRequestFreeMenuDialogFragment : DialogFragment() {

    private val viewModel: ReservationCancelRequestFreeMenuViewModel by viewModels()

    /**
     * Set only by the Builder; null or a value of zero or less makes onViewCreated dismiss the
     * dialog.
     */
    private var reservationId: Long? = null
    private var binding: ReservationCancelRequestFreeMenuBinding? = null
    private var callback: Callback? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing the view model and the view lifecycle owner lets the layout bindings observe
        // view model state only while the view exists.
        binding = ReservationCancelRequestFreeMenuBinding.inflate(layoutInflater, container, false)
            .apply {
                setViewModel(this@ReservationCancelRequestFreeMenuDialogFragment.viewModel)
                setLifecycleOwner(viewLifecycleOwner)
            }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The collectors run in the view lifecycle scope, so they stop when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                viewModel.applyClicks.collectLatest {
                    // 취소 확인 다이얼로그 표시
                    showCancelConfirmDialog()
                }
            }
            launch {
                viewModel.closeButtonClicks.collectLatest {
                    dismissAllowingStateLoss()
                }
            }
            launch {
                // Each result is a pair whose first value is passed as the reservation id and
                // whose second as the nullable refund status.
                viewModel.cancelResults.collectLatest { resultStatus ->
                    // 환불 요청 후
                    callback?.onRefundRequested(resultStatus.first, resultStatus.second)
                    dismissAllowingStateLoss()
                }
            }
        }
        // A Builder used without withReservation leaves the id null, so the dialog closes here and
        // the view model never receives an id.
        if (reservationId == null || reservationId!! <= 0) {
            dismissAllowingStateLoss()
            return
        }
        viewModel.setReservationId(reservationId!!)
    }

    private fun showCancelConfirmDialog() {
        val message = getString(R.string.reservation_cancel_request_dialog_free_menu_message)
        val positive = getString(R.string.yes)
        val negative = getString(R.string.no)

        DefaultDialogFragment.Builder()
            .setMessage(message)
            .setPositiveButton(positive, object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    // The outcome comes back through cancelResults, which is collected in
                    // onViewCreated.
                    viewModel.requestCancel()
                }
            })
            .setNegativeButton(negative)
            .build()
            .show(childFragmentManager, "cancel_confirm_dialog")
    }

    interface Callback {
        /**
         * 환불 요청 결과 전달
         */
        fun onRefundRequested(reservationId: Long, status: RefundRequestStatus?)
    }

    data class Builder(
        private var reservationId: Long? = null,
        private var callback: Callback? = null
    ) {

        /**
         * The id and the callback are always set together.
         */
        fun withReservation(reservationId: Long, callback: Callback) = apply {
            this.reservationId = reservationId
            this.callback = callback
        }

        fun build() = ReservationCancelRequestFreeMenuDialogFragment().apply {
            this.reservationId = this@Builder.reservationId
            this.callback = this@Builder.callback
        }
    }
}
