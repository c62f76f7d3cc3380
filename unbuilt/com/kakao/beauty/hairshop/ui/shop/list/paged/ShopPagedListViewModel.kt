/*
 * Holds the list state for ShopPagedListFragment and passes data and commands to observers as
 * LiveData, most of it wrapped in Event. Callers push data with submitPagedList, setLoadedStatus
 * and showMessage, and commands with clear, reload and scrollToTop. The fragment writes the empty
 * state back through setEmptyState, and retryIfEmpty then reads it. Shop clicks arrive through
 * ShopClickListener and are republished as selectedShop and adShopClick.
 */
package com.kakao.beauty.hairshop.ui.shop.list.paged

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import resources2.Event
import com.kakao.beauty.hairshop.ui.listener.ShopClickListener
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.taldanor.Shop

class ShopPagedListViewModel : ViewModel(), ShopClickListener {

    private val _pagedShops = MutableLiveData<Event<PagedList<Shop>>>()
    private val _shopList = MutableLiveData<Event<List<Shop>>>()
    private val _loadedStatus = MutableLiveData<Event<PagedListLoadedStatus>>()
    private val _message = MutableLiveData<Event<Pair<String, Int>>>()
    private val _selectedShop = MutableLiveData<Event<Shop>>()
    private val _adShopClick = MutableLiveData<Event<Shop>>()
    private val _clearEvent = MutableLiveData<Event<Unit>>()
    private val _reloadEvent = MutableLiveData<Event<Unit>>()
    private val _retryEvent = MutableLiveData<Event<Unit>>()
    private val _emptyState = MutableLiveData<Event<Boolean>>()
    private val _scrollTop = MutableLiveData<Event<Unit>>()
    /**
     * The only field not wrapped in Event; it keeps the current refresh setting rather than a
     * one-off signal.
     */
    private val _refreshEnabled = MutableLiveData<Boolean>()

    val shopList: LiveData<Event<List<Shop>>> get() = _shopList
    val pagedShops: LiveData<Event<PagedList<Shop>>> get() = _pagedShops
    val loadedStatus: LiveData<Event<PagedListLoadedStatus>> get() = _loadedStatus
    val message: LiveData<Event<Pair<String, Int>>> get() = _message
    val selectedShop: LiveData<Event<Shop>> get() = _selectedShop
    val adShopClick: LiveData<Event<Shop>> get() = _adShopClick
    val clearEvent: LiveData<Event<Unit>> get() = _clearEvent
    val reloadEvent: LiveData<Event<Unit>> get() = _reloadEvent
    val retryEvent: LiveData<Event<Unit>> get() = _retryEvent
    val emptyState: LiveData<Event<Boolean>> get() = _emptyState
    val scrollTop: LiveData<Event<Unit>> get() = _scrollTop
    val refreshEnabled: LiveData<Boolean> get() = _refreshEnabled

    override fun onShopClick(shop: Shop) {
        // Like every setter here, this assigns value directly, so it has to run on the main
        // thread.
        _selectedShop.value = Event(shop)
    }

    override fun onAdShopClick(shop: Shop, position: Int) {
        _adShopClick.value = Event(shop)
    }

    fun clear() {
        _clearEvent.value = Event(Unit)
    }

    fun reload() {
        _reloadEvent.value = Event(Unit)
    }

    // Retries when the empty state is unknown or the list is empty
    fun retryIfEmpty() {
        // Reads content directly, for example after ZeroItems the fragment stores true, so a retry
        // fires; after any other status it stores false and nothing happens.
        if (_emptyState.value?.content != false) {
            _retryEvent.value = Event(Unit)
        }
    }

    fun setEmptyState(empty: Boolean) {
        _emptyState.value = Event(empty)
    }

    fun scrollToTop() {
        _scrollTop.value = Event(Unit)
    }

    fun setRefreshEnabled(enabled: Boolean) {
        _refreshEnabled.value = enabled
    }

    fun submitPagedList(pagedList: PagedList<Shop>, adShop: Shop? = null) {
        _pagedShops.value = Event(pagedList)
        // An empty list when no ad shop is given, so an ad from an earlier page list is removed
        // rather than kept.
        _shopList.value = if (adShop == null) Event(emptyList<Shop>()) else Event(listOf(adShop))
    }

    fun setLoadedStatus(status: PagedListLoadedStatus, clickedShop: Shop?) {
        _loadedStatus.value = Event(status)
    }

    fun showMessage(message: String, paddingBottom: Int = 0) {
        // Pair of text and bottom padding; the fragment applies both to the empty-state row.
        _message.value = Event(message to paddingBottom)
    }
}
