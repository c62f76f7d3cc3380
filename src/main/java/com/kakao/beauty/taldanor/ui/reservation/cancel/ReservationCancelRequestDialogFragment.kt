/*
 * Shows a reservation-cancel dialog whose button text, confirm title and message depend on whether
 * the same-day cancel policy is DENY. A Builder copies the cancel data and a RefundCallback into
 * the fragment's fields before it is shown. onViewCreated passes the ids to the ViewModel and
 * observes its events. A message event opens a yes/no confirm dialog whose positive button
 * requests the refund. The resulting refund event goes to the callback with the reservation id and
 * status, and the dialog then closes.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.kakao.beauty.taldanor.R
import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.CancelTodayPolicy
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import dagger.hilt.android.AndroidEntryPoint
import app.reservation.binding.ReservationCancelRequestBinding
import resources2.EventObserver
import reservation.ReservationCancelData

/**
 * [예약 취소 요청 Dialog]
 * 당일 취소 정책에 따라 취소 버튼 문구와 확인 Dialog 의 타이틀이 변함
 */
@AndroidEntryPoint
class ReservationCancelRequestDialogFragment : Hilt_ReservationCancelRequestDialogFragment() {

    // ViewModel
    private val viewModel by viewModels<ReservationCancelRequestViewModel>()

    private lateinit var viewDataBinding: ReservationCancelRequestBinding

    /** 예약 ID */
    private var reservationId: Long? = null

    /** 미용실 Id */
    private var shopId: Long? = null

    /** 당일 취소 정책이 DENY 인지 여부 */
    private var isAgreeCharge = false

    /** 예약 데이터 */
    private var cancelData: ReservationCancelData? = null

    /** Callback */
    private var callback: RefundCallback? = null

    interface RefundCallback {
        fun onRefundRequested(reservationId: Long, status: RefundRequestStatus?)
    }

    data class Builder(
        private var reservationCancelData: ReservationCancelData? = null,
        private var callback: RefundCallback? = null
    ) {
        /**
         * update replaces both values on the same Builder and returns it for chaining. Without it,
         * build produces a fragment with null ids, which dismisses itself in onViewCreated.
         */
        fun update(reservationCancelData: ReservationCancelData, callback: RefundCallback) = apply {
            this.reservationCancelData = reservationCancelData
            this.callback = callback
        }

        fun build(): ReservationCancelRequestDialogFragment = ReservationCancelRequestDialogFragment().apply {
            this.reservationId = reservationCancelData?.id
            this.shopId = reservationCancelData?.shopId
            this.cancelData = reservationCancelData
            // isAgreeCharge is true only when the policy equals DENY. Null cancel data or any
            // other policy gives false.
            this.isAgreeCharge = (reservationCancelData?.cancelTodayPolicy == CancelTodayPolicy.DENY)
            this.callback = this@Builder.callback
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewDataBinding = ReservationCancelRequestBinding.inflate(layoutInflater, container, false)
        viewDataBinding.setViewModel(viewModel)
        viewDataBinding.lifecycleOwner = viewLifecycleOwner
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The charge-agreement message goes to the ViewModel before the observers are attached.
        // The button label uses the agree-charge text only when isAgreeCharge is true.
        viewModel.settingMessage(isAgreeCharge, getString(R.string.reservation_cancel_agree_charge_message))
        viewDataBinding.cancelButton.setText(
            if (isAgreeCharge) R.string.reservation_cancel_agree_charge_button else R.string.reservation_cancel_request_button
        )

        viewModel.applyEvent.observe(viewLifecycleOwner, EventObserver {
            dismissAllowingStateLoss()
        })

        // A blank message from the ViewModel is replaced by the default cancel-request message
        // before the confirm dialog opens.
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            EventObserver { message -> showConfirmDialog(message.ifBlank { requireContext().getString(R.string.reservation_cancel_request_message) }) }
        )

        viewModel.refundEvent.observe(
            viewLifecycleOwner,
            EventObserver { result ->
                callback?.onRefundRequested(result.first, result.second)
                dismissAllowingStateLoss()
            }
        )

        // The checkbox shows agreeCharge through its selected state, not its checked state.
        viewModel.agreeCharge.observe(viewLifecycleOwner) { checked -> viewDataBinding.agreeCheckBox.isSelected = checked }

        // Both ids must be non-null and above zero. For example, a shopId of 0 skips
        // setReservationAndShop and closes the dialog at once.
        if (reservationId != null && reservationId!! > 0L && shopId != null && shopId!! > 0L) {
            viewModel.setReservationAndShop(reservationId!!, shopId!!)
            return
        }
        dismissAllowingStateLoss()
    }

    /**
     * 취소 계속 진행 여부 Dialog 표시
     */
    private fun showConfirmDialog(message: String) {
        // The title switches on isAgreeCharge, and when it is true the message is replaced by an
        // empty string. The dialog is shown on childFragmentManager, so it is owned by this
        // fragment.
        DefaultDialogFragment.Builder()
            .setTitle(
                getString(
                    if (isAgreeCharge) R.string.reservation_cancel_agree_charge_confirm_message
                    else R.string.reservation_cancel_request_confirm_message
                )
            )
            .setMessage(if (isAgreeCharge) "" else message)
            .setPositiveButton(getString(R.string.yes), object : DefaultDialogFragment.ButtonListener {
                override fun onClick() {
                    viewModel.requestRefund()
                }
            })
            .setNegativeButton(getString(R.string.no))
            .build()
            .show(childFragmentManager, "cancel_confirm_dialog")
    }
}
