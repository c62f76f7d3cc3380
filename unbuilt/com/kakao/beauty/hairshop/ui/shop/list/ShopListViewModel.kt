/*
 * Acts as an event hub between a shop list and its host. Every stream is a LiveData of Event
 * wrappers, and each one is set through value, so callers must be on the main thread. Shop clicks
 * arrive through the ShopClickListener callbacks and leave as selectedShop or shopInfo. setShops,
 * postDetailShop and setEmpty feed shops, detailShop and empty.
 */
package com.kakao.beauty.hairshop.ui.shop.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import resources2.Event
import com.kakao.beauty.hairshop.ui.listener.ShopClickListener
import com.kakao.beauty.model.taldanor.Shop

class ShopListViewModel : ViewModel(), ShopClickListener {
    private val _shops = MutableLiveData<Event<List<Shop>>>()
    val shops: LiveData<Event<List<Shop>>>
        get() = _shops

    private val _selectedShop = MutableLiveData<Event<Shop>>()
    val selectedShop: LiveData<Event<Shop>>
        get() = _selectedShop

    private val _shopInfo = MutableLiveData<Event<Shop>>()
    val shopInfo: LiveData<Event<Shop>>
        get() = _shopInfo

    private val _detailShop = MutableLiveData<Event<Shop>>()
    val detailShop: LiveData<Event<Shop>>
        get() = _detailShop

    private val _empty = MutableLiveData<Event<Boolean>>()
    val empty: LiveData<Event<Boolean>>
        get() = _empty

    override fun onShopSelected(shop: Shop) {
        // Shops for which isSelectable returns false are dropped without any event.
        if (shop.isSelectable()) {
            _selectedShop.value = Event(shop)
        }
    }

    override fun onShopDetailRequested(shop: Shop) {
        _shopInfo.value = Event(shop)
    }

    fun setShops(items: List<Shop>) {
        _shops.value = Event(items)
    }

    fun setEmpty(empty: Boolean) {
        _empty.value = Event(empty)
    }

    /**
     * This assigns value rather than using postValue, so it must be called on the main thread like
     * the other setters.
     */
    fun postDetailShop(shop: Shop) {
        _detailShop.value = Event(shop)
    }
}
