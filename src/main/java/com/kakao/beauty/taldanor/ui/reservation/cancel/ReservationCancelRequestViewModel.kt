/*
 * Holds the state of a cancellation request form that the view drives: it sets reservation and
 * shop ids, toggles charge agreement, picks a refund status and observes one-shot events. Message
 * text comes either from the caller or from a policy-text use case run in the view model's scope.
 * canSubmit is fed by two sources. requestRefund pairs the stored reservation id with the picked
 * status, so setReservationAndShop must run first or the id sent is 0.
 */
package com.kakao.beauty.taldanor.ui.reservation.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.RefundRequestStatus
import app.reservation.GetMenuProductUseCase
import app.reservation.GetPolicyTextUseCase
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class ReservationCancelRequestViewModel(private val getRequestCancellationMessageUseCase: GetPolicyTextUseCase,
                                        private val getCancelPolicyUseCase: GetMenuProductUseCase) : BaseViewModel() {

    private var reservationId: Long = 0
    private var shopId: Long = 0

    private var agreeChargeChecked = false


    private val mutableMessageEvent: MutableLiveData<Event<String>> = MutableLiveData()
    val messageEvent: LiveData<Event<String>>
        get() = mutableMessageEvent

    private val mutableApplyEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    val applyEvent: LiveData<Event<Unit>>
        get() = mutableApplyEvent

    private val mutableRefundEvent: MutableLiveData<Event<Pair<Long, RefundRequestStatus?>>> = MutableLiveData()
    val refundEvent: LiveData<Event<Pair<Long, RefundRequestStatus?>>>
        get() = mutableRefundEvent

    private val mutableSettingMessage = MutableLiveData<String>()
    val settingMessage: LiveData<String>
        get() = mutableSettingMessage

    private val mutableCanSubmit = MediatorLiveData<Boolean>()
    val canSubmit: LiveData<Boolean>
        get() = mutableCanSubmit

    private val mutableStatus = MutableLiveData<RefundRequestStatus>()

    private val mutableAgreeCharge = MutableLiveData<Boolean>()
    val agreeCharge: LiveData<Boolean>
        get() = mutableAgreeCharge

    init {
        // Each source overwrites the value, so the last one to emit decides: picking a status
        // gives true, then toggling agreement to false gives false.
        mutableCanSubmit.addSource(mutableStatus) { mutableCanSubmit.value = it != null }
        mutableCanSubmit.addSource(agreeCharge) { mutableCanSubmit.value = mutableAgreeCharge.value }
    }

    fun setReservationAndShop(reservationId: Long, shopId: Long) {
        this.reservationId = reservationId
        this.shopId = shopId
    }

    /**
     * The flag is kept for isAgreeCharge. The agreed case shows the caller's text at once;
     * otherwise the text is fetched asynchronously, and on failure the previous message stays.
     */
    fun settingMessage(isAgreeCharge: Boolean, agreeChargeMessage: String) {
        agreeChargeChecked = isAgreeCharge

        if (isAgreeCharge) {
            mutableSettingMessage.value = agreeChargeMessage
        } else {
            scope.launch {
                when (val result = getRequestCancellationMessageUseCase.getPolicyText()) {
                    is Result2.Success -> mutableSettingMessage.value = result.value
                    else -> Unit
                }
            }
        }
    }

    fun emitApplyEvent() {
        mutableApplyEvent.value = Event(Unit)
    }

    fun isAgreeCharge() = agreeChargeChecked

    fun toggleAgreeCharge() {
        // an unset value becomes true
        mutableAgreeCharge.value = mutableAgreeCharge.value?.let { !it } ?: true
    }

    fun onApplyButtonClicked() {
        scope.launch {
            // The product is looked up with the stored shop id and a fixed 3L. A success emits its
            // cancel text, and a failure emits an empty string.
            val result = getCancelPolicyUseCase.getMenuProduct(shopId, 3L)

            if (result is Result2.Success) {
                val message = result.value.cancel

                mutableMessageEvent.value = Event(message)
            }

            if(result is Result2.Failure) {
                mutableMessageEvent.value = Event("")
            }
        }
    }

    fun selectRefundStatus(status: RefundRequestStatus) {
        mutableStatus.value = status
    }

    fun requestRefund() {
        // If no status was picked yet, the pair carries null.
        mutableRefundEvent.value = Event(reservationId to mutableStatus.value)
    }
}
