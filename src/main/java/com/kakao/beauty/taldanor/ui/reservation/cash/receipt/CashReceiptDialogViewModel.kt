/*
 * Holds the state of the cash receipt dialog. loadData fetches the receipt for a reservation
 * through the use case and publishes it, while isLoading and its derived inverse isNotLoading
 * track the fetch, and onDismiss signals the view to close.
 */
package com.kakao.beauty.taldanor.ui.reservation.cash.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.CashReceipt
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2
import app.reservation.GetCashReceiptUseCase

class CashReceiptDialogViewModel(
    private val getCashReceiptUseCase: GetCashReceiptUseCase
) : BaseViewModel() {
    private val mutableReceipt = MutableLiveData<CashReceipt>()
    val receipt: LiveData<CashReceipt>
        get() = mutableReceipt
    private val mutableDismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>>
        get() = mutableDismissEvent

    private val mutableIsLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = mutableIsLoading
    private val mutableIsNotLoading = MediatorLiveData<Boolean>()
    val isNotLoading: LiveData<Boolean>
        get() = mutableIsNotLoading

    init {
        // Loading starts true, so isNotLoading reads false until a fetch finishes; the mediator
        // only updates while it has an active observer.
        mutableIsLoading.value = true
        // Always holds the inverse of the loading state
        mutableIsNotLoading.addSource(isLoading) {
            mutableIsNotLoading.value = !it
        }
    }

    fun loadData(reservationId: Long) {
        scope.launch {
            when (val result = getCashReceiptUseCase.getCashReceipt(reservationId)) {
                is Result2.Success -> {
                    mutableReceipt.value = result.data
                    mutableIsLoading.value = false
                }
                is Result2.Failure -> {
                    mutableIsLoading.value = false
                    // Loading is cleared before rethrowing, so the view leaves its loading state
                    // even when the fetch fails; the exception then propagates within the launched
                    // coroutine.
                    throw result.exception
                }
                else -> {}
            }
        }
    }

    fun onDismiss() {
        mutableDismissEvent.value = Event(Unit)
    }
}
