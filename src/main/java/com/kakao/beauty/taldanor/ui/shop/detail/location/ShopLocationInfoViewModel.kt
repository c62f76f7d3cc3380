/*
 * Keeps the loaded shop detail for the location section and turns user actions into Event values
 * that the screen observes. loadShopDetail fills shopDetail, and the mediator set up in init
 * re-emits that detail's location as locationInfo. openMap and openRoute read the same stored
 * detail, so they post nothing until a load has succeeded. refresh only emits a signal and loads
 * nothing itself.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.domain.taldanor.shop.GetShopDetailUseCase
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.launch
import app.model2.ShopDetail
import resources2.Event
import result.Result2

/*
 * 샵 상세의 지도 정보 view model
 */
class ShopLocationInfoViewModel(private val getShopDetailUseCase: GetShopDetailUseCase) :
    BaseViewModel() {
    val openMap: LiveData<Event<SimpleLocation>>
        get() = _openMap
    private val _openMap = MutableLiveData<Event<SimpleLocation>>()

    val refresh: LiveData<Event<Unit>>
        get() = _refresh
    private val _refresh = MutableLiveData<Event<Unit>>()

    val openRoute: LiveData<Event<SimpleLocation>>
        get() = _openRoute
    private val _openRoute = MutableLiveData<Event<SimpleLocation>>()

    val shopDetail: LiveData<ShopDetail>
        get() = _shopDetail
    private val _shopDetail = MutableLiveData<ShopDetail>()

    val locationInfo: MediatorLiveData<Event<SimpleLocation>>
        get() = _locationInfo
    private val _locationInfo = MediatorLiveData<Event<SimpleLocation>>()

    init {
        // Each value set on shopDetail, including a repeat load of the same shop, is wrapped in a
        // new Event that carries its simpleLocation.
        _locationInfo.addSource(shopDetail) { detail ->
            _locationInfo.value = Event(detail.simpleLocation)
        }
    }

    fun refresh() {
        _refresh.value = Event(Unit)
    }

    fun loadShopDetail(shopId: Long) = scope.launch {
        val result = getShopDetailUseCase.execute(shopId)
        if (result is Result2.Success) {
            _shopDetail.value = result.value
        }

        // On failure shopDetail keeps its previous value, and the throwable is rethrown inside the
        // coroutine launched on scope.
        if (result is Result2.Failure) {
            throw result.throwable
        }
    }

    fun openMap() {
        // If no detail has loaded yet, or the detail has no location, no event is posted.
        shopDetail.value?.simpleLocation?.let {
            _openMap.value = Event(it)
        }
    }

    fun openRoute() {
        shopDetail.value?.simpleLocation?.let {
            _openRoute.value = Event(it)
        }
    }
}
