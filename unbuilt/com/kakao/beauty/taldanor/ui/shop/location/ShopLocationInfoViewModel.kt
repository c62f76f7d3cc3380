/*
 * Loads a shop's detail through a use case and exposes its location to the fragment as LiveData of
 * Event wrappers. Each successful load sets shopDetail, and locationLiveData wraps every new
 * detail's location in a fresh Event. The click handlers read the current detail and post
 * selection, move or close events. Before a detail is loaded, the location handlers post nothing.
 */
package com.kakao.beauty.taldanor.ui.shop.location

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import beauty.domain.hairshop.shop.usecase.detail.GetShopDetailUseCase
import resources2.Event
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import result.Result2 as Result
import app.model2.ShopDetail
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.launch

class ShopLocationInfoViewModel @ViewModelInject constructor(
    private val shopDetailUseCase: GetShopDetailUseCase
) : BaseViewModel() {
    private val _selectedLocation = MutableLiveData<Event<SimpleLocation>>()
    val selectedLocationEvent: LiveData<Event<SimpleLocation>>
        get() = _selectedLocation

    private val _goBackEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _goBackEvent

    private val _locationEvent = MutableLiveData<Event<SimpleLocation>>()
    val moveEvent: LiveData<Event<SimpleLocation>>
        get() = _locationEvent


    private val mutableShopDetail = MutableLiveData<ShopDetail>()

    val shopDetail: LiveData<ShopDetail>
        get() = mutableShopDetail

    /**
     * A MediatorLiveData forwards from shopDetail only while it has an active observer. Each
     * emission is a new Event, even when the location is unchanged.
     */
    val locationLiveData: MediatorLiveData<Event<SimpleLocation>> =
        MediatorLiveData<Event<SimpleLocation>>().apply {
            addSource(shopDetail) {
                value = Event(it.location)
            }
        }

    /**
     * Runs in viewModelScope, which uses the main dispatcher, so setting value directly is
     * allowed. A Failure result rethrows its throwable inside the launched coroutine.
     */
    fun loadShopDetail(shopId: Long) = viewModelScope.launch {
        val result = shopDetailUseCase.execute(shopId)
        if (result is Result.Success) {
            mutableShopDetail.value = result.data
        }
        if (result is Result.Failure) {
            throw result.throwable
        }
    }

    fun onCloseClicked() {
        _goBackEvent.setValue(Event(Unit))
    }

    fun onSelectLocation() {
        // A null detail or null location posts nothing.
        shopDetail.value?.location?.let {
            _selectedLocation.value = Event(it)
        }
    }

    fun onMoveToLocation() {
        shopDetail.value?.location?.let {
            _locationEvent.value = Event(it)
        }
    }

}
