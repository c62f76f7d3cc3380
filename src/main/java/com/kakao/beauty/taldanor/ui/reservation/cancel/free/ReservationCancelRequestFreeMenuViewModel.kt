/*
 * Turns the cancel sheet's UI actions into flows for a collector: close and apply clicks go out as
 * Unit events, the charge-agreement checkbox is held as a Boolean state, and a cancel request
 * sends the stored reservation id with PENALTY_REFUND. Each emission is launched in scope, so
 * callers never suspend.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel.free

import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ReservationCancelRequestFreeMenuViewModel : BaseViewModel() {
    /**
     * With no replay or buffer, a click emitted while nothing collects is dropped.
     */
    private val closeButtonRequests: MutableSharedFlow<Unit> = MutableSharedFlow()
    val closeButtonClicks: SharedFlow<Unit> = closeButtonRequests.asSharedFlow()

    private val applyRequests: MutableSharedFlow<Unit> = MutableSharedFlow()
    val applyClicks: SharedFlow<Unit> = applyRequests.asSharedFlow()

	private val cancelRequests: MutableSharedFlow<Pair<Long, RefundRequestStatus>> = MutableSharedFlow()
	val cancelResults: SharedFlow<Pair<Long, RefundRequestStatus>> = cancelRequests.asSharedFlow()

    private val agreeChargeCheckedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val agreeChargeChecked: StateFlow<Boolean> = agreeChargeCheckedState.asStateFlow()

    /**
     * Stays 0 until setReservationId runs, and requestCancel sends whatever value is stored when
     * it is called.
     */
    private var reservationId: Long = 0L

    fun onCloseButtonClicked() {
        scope.launch {
            closeButtonRequests.emit(Unit)
        }
    }

    fun onAgreeChargeCheckClicked() {
        scope.launch {
            // Flips the current value, so false becomes true and true becomes false.
            agreeChargeCheckedState.value = !agreeChargeChecked.value
        }
    }

    fun onApplyButtonClicked() {
        scope.launch {
            applyRequests.emit(Unit)
        }
    }

    fun setReservationId(id: Long) {
        reservationId = id
    }

	fun requestCancel() {
		scope.launch {
			cancelRequests.emit(Pair(reservationId, RefundRequestStatus.PENALTY_REFUND))
		}
	}
}
