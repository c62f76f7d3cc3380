package com.kakao.beauty.taldanor.ui.coupons.scan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import resources2.Event

/**
 * Holds the coupon numbers the camera recognized. Each detected batch is sent once to the screen,
 * and hasResult turns true once any number has been found.
 */
class CouponScanViewModel : BaseViewModel() {

    private val _hasResult = MutableLiveData(false)
    val hasResult: LiveData<Boolean> = _hasResult

    private val _couponNumbersEvent = MutableLiveData<Event<Set<String>>>()
    val couponNumbersEvent: LiveData<Event<Set<String>>> = _couponNumbersEvent

    fun onCouponNumbersDetected(couponNumbers: Set<String>) {
        _hasResult.value = couponNumbers.isNotEmpty()
        _couponNumbersEvent.value = Event(couponNumbers)
    }
}
