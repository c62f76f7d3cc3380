/*
 * Backs the coupon screen: it loads the coupon list, registers a coupon by its number, and turns
 * user actions into one-shot Event values that the screen observes. Use-case calls run as
 * coroutines on the base scope and write their results into private mutable LiveData, which is
 * exposed only as read-only LiveData. The mediators set up in init derive the coupon count from
 * the list, and the button, error and clear-button states from the number input. A successful
 * registration posts the coupon, clears the input and reloads the list, which then updates the
 * count.
 */
package com.kakao.beauty.taldanor.ui.coupons

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.exception.BadRequestException
import com.kakao.beauty.model.taldanor.Coupon

import app.coupon.ui.CouponEventListener

import coupon.GetAllCoupons
import coupon.GetCouponByNumber

import resources2.Event

import result.Result2

import kotlinx.coroutines.launch

class CouponsViewModel(
    private val getCouponsUseCase: GetAllCoupons,
    private val registerCouponUseCase: GetCouponByNumber
) : BaseViewModel(), CouponEventListener {
    /**
     * Starts as an empty string. buttonEnabled and errorMessage recompute whenever it changes.
     */
    val numberInput = MutableLiveData("")

    private val couponsResult = MutableLiveData<Event<List<Coupon>>>()
    val coupons: LiveData<Event<List<Coupon>>> = couponsResult

    // 쿠폰 갯수 등록
    private val couponCountMediator = MediatorLiveData<Int>()
    val couponCount: LiveData<Int> = couponCountMediator

    private val messageEventSource = MutableLiveData<Event<String>>()
    val messageEvents: LiveData<Event<String>> = messageEventSource

    private val selectedCouponEvent = MutableLiveData<Event<Coupon>>()
    val selectedCoupon: LiveData<Event<Coupon>> = selectedCouponEvent

    // 쿠폰 Id값 (상세정보 클릭)
    private val couponIdEvent = MutableLiveData<Event<Long>>()
    val couponId: LiveData<Event<Long>> = couponIdEvent

    private val backEvent = MutableLiveData<Event<Unit>>()
    val back: LiveData<Event<Unit>> = backEvent

    private val scanEvent = MutableLiveData<Event<Unit>>()
    val scan: LiveData<Event<Unit>> = scanEvent

    private val buttonEnabledMediator = MediatorLiveData<Boolean>()
    val buttonEnabled: LiveData<Boolean> = buttonEnabledMediator

    private val clearButtonVisibleMediator = MediatorLiveData<Boolean>()
    val clearButtonVisible: LiveData<Boolean> = clearButtonVisibleMediator

    private val errorMessageMediator = MediatorLiveData<String>()
    val errorMessage: LiveData<String> = errorMessageMediator

    /**
     * Has no sources. Only loadCoupons and registerCoupon set it directly.
     */
    private val exceptionEventMediator = MediatorLiveData<Event<Exception>>()
    val exceptionEvent: LiveData<Event<Exception>> = exceptionEventMediator

    init {
        // addSource: Data 출처 추가
        // 자동으로 변경되는 시점에 행동할 onChanged 등록
        buttonEnabledMediator.addSource(numberInput) { numberInput ->
            if (numberInput != null) {
                buttonEnabledMediator.value = numberInput.isBlank()
            }
        }

        errorMessageMediator.addSource(numberInput) { numberInput ->
            if (numberInput.isNullOrBlank()) {
                errorMessageMediator.value = null
            }
        }
        // Chains off another mediator, so a blank input clears the error, and that in turn hides
        // the clear button.
        clearButtonVisibleMediator.addSource(errorMessageMediator) { message ->
            clearButtonVisibleMediator.value = !message.isNullOrBlank()
        }

        // addSource: Data 출처 추가
        // 자동으로 변경되는 시점에 행동할 onChanged 등록
        couponCountMediator.addSource(coupons) { couponEvent ->
            couponCountMediator.value = couponEvent.peekContent().size
        }
    }

    /**
     * Only success updates the list. Failure goes to exceptionEvent, and the previous list stays.
     */
    fun loadCoupons() = scope.launch {
        val result = getCouponsUseCase()
        if (result is Result2.Success) {
            couponsResult.value = Event(result.value)
        }
        if (result is Result2.Failure) {
            exceptionEventMediator.value = Event(result.exception)
        }
    }

    /**
     * Delegates to the private launcher and discards the Job it returns.
     */
    fun requestRegisterCoupon(couponNumber: String) {
        registerCoupon(couponNumber)
    }

    private fun registerCoupon(couponNumber: String) = scope.launch {
        val result = registerCouponUseCase(couponNumber)
        if (result is Result2.Success) {
            selectedCouponEvent.value = Event(result.value)
            clearInput()
            // Launches a second coroutine. The refreshed list also updates couponCount through its
            // mediator.
            loadCoupons()
        }
        if (result is Result2.Failure) {
            // A BadRequestException shows its cause's message inline, which is null when there is
            // no cause. Any other failure goes to exceptionEvent.
            when (val exception = result.exception) {
                is BadRequestException -> errorMessageMediator.value = exception.cause?.message
                else -> exceptionEventMediator.value = Event(exception)
            }
        }
    }

    fun clearInput() {
        numberInput.value = null
        errorMessageMediator.value = null
    }

    fun setCouponNumber(number: String) {
        numberInput.value = number
        // Setting "" counts as blank, so clearButtonVisible becomes false right after a number is
        // set.
        errorMessageMediator.value = ""
    }

    fun goBack() {
        backEvent.value = Event(Unit)
    }

    /** The input's scan button: the scan screen hands a read number back to this screen's input. */
    fun requestScan() {
        scanEvent.value = Event(Unit)
    }

    /**
     * A coupon with an app link publishes the link string on messageEvents. Otherwise its
     * couponTypeId goes to couponId.
     */
    override fun onCouponClick(coupon: Coupon) {
        if (coupon.hasAppLink) {
            messageEventSource.value = Event(coupon.appLink)
        } else {
            couponIdEvent.setValue(Event(coupon.couponTypeId))
        }
    }
}
