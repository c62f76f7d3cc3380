/*
 * Holds the list state and the one-shot events behind the coupon usage info dialog.
 * loadCouponUsageInfo runs the use case in viewModelScope. On success it exposes the first coupon
 * as mainInfo and the whole list as an Event. On failure it posts the exception as an error event.
 * Selection and close requests are also wrapped in Event for the fragment's EventObserver.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model2.Coupon3
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import coupon.GetCouponsByType
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2

class CouponUsageInfoViewModel(
    private val getCouponUsageInfoUseCase: GetCouponsByType
) : BaseViewModel(), CouponUsageInfoListener {
    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    private val _selectedInfo = MutableLiveData<Event<Coupon3>>()
    val selectedInfo: LiveData<Event<Coupon3>>
        get() = _selectedInfo

    private val _mainInfo = MediatorLiveData<Coupon3?>()
    val mainInfo: LiveData<Coupon3?>
        get() = _mainInfo

    private val _usageInfoList = MutableLiveData<Event<List<Coupon3>>>()
    val usageInfoList: LiveData<Event<List<Coupon3>>>
        get() = _usageInfoList

    private val _errorEvent = MediatorLiveData<Event<Exception>>()
    val errorEvent: LiveData<Event<Exception>>
        get() = _errorEvent


    fun requestClose() {
        _closeEvent.value = Event(Unit)
    }

    override fun onInfoSelected(info: Coupon3) {
        _selectedInfo.value = Event(info)
    }

    fun loadCouponUsageInfo(couponTypeId: Long) = viewModelScope.launch {
        getCouponUsageInfoUseCase(couponTypeId).also {
            if (it is Result2.Success) {
                // An empty result leaves mainInfo null while still posting the empty list.
                _mainInfo.value = it.data.firstOrNull()
                _usageInfoList.value = Event(it.data)
            }

            // Only Success and Failure are handled; any other result changes no state.
            if (it is Result2.Failure) {
                _errorEvent.value = Event(it.exception)
            }
        }
    }

}
