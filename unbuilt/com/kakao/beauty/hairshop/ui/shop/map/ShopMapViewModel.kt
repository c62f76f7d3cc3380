/*
 * Holds the state of a map screen that shows shops: it exposes LiveData streams the UI observes,
 * and it takes map, shop-list and location callbacks from the UI. Most one-shot outputs are
 * wrapped in Event, while the bottom sheet, the search-here button and the current-location button
 * are MediatorLiveData values derived in init from other streams. Location lookups and the
 * location terms check come from the delegated LocationDelegate and run in viewModelScope
 * coroutines. The private currentLocation and shopLocation fields tie the map-movement, shop-list
 * and shop-detail calls together.
 */
package com.kakao.beauty.hairshop.ui.shop.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import resources2.Event
import com.kakao.beauty.hairshop.ui.listener.ShopClickListener
import com.kakao.beauty.hairshop.ui.location.LocationDelegate
import com.kakao.beauty.hairshop.ui.model.SearchCondition
import com.kakao.beauty.model.PagedListLoadedStatus
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.launch

class ShopMapViewModel(locationViewModelDelegate: LocationDelegate) : ViewModel(), ShopClickListener,
    LocationDelegate by locationViewModelDelegate {

    /**
     * Only read by onMapMoved; while false, the search-here button stays hidden however the map
     * moves.
     */
    private var mapMovementEnabled = true

    private val bottomSheetVisible = MediatorLiveData<Boolean>()
    val bottomSheetVisibleData: MediatorLiveData<Boolean>
        get() = bottomSheetVisible

    private val searchHereVisible = MediatorLiveData<Boolean>()
    val searchHereVisibleData: MediatorLiveData<Boolean>
        get() = searchHereVisible

    val deviceLocationData: LiveData<SimpleLocation> = locationData

    private val shopListResult = MutableLiveData<Event<Pair<PagedList<Shop>, SearchCondition>>>()
    val shopListData: LiveData<Event<Pair<PagedList<Shop>, SearchCondition>>>
        get() = shopListResult

    private val shopDetailResult = MutableLiveData<Event<Pair<PagedListLoadedStatus, Shop?>>>()
    val shopDetailData: LiveData<Event<Pair<PagedListLoadedStatus, Shop?>>>
        get() = shopDetailResult

    private val selectedShop = MutableLiveData<Shop>()
    val selectedShopData: LiveData<Shop>
        get() = selectedShop

    private val mapCenterResult = MutableLiveData<Event<MapCenter>>()
    val mapCenterData: LiveData<Event<MapCenter>>
        get() = mapCenterResult

    private val mapModeResult = MutableLiveData<Event<MapMode>>()
    val mapModeData: LiveData<Event<MapMode>>
        get() = mapModeResult

    private val shopResult = MutableLiveData<Event<Shop>>()
    val shopData: LiveData<Event<Shop>>
        get() = shopResult

    private val currentLocationResult = MutableLiveData<Event<SimpleLocation>>()
    val currentLocationData: LiveData<Event<SimpleLocation>>
        get() = currentLocationResult

    private val moveToLocationResult = MutableLiveData<Event<SimpleLocation>>()
    val moveToLocationData: LiveData<Event<SimpleLocation>>
        get() = moveToLocationResult

    private val reloadResult = MutableLiveData<Event<Unit>>()
    val reloadData: LiveData<Event<Unit>>
        get() = reloadResult

    private val currentLocationButtonVisible = MediatorLiveData<Boolean>()
    val currentLocationButtonVisibleData: LiveData<Boolean>
        get() = currentLocationButtonVisible

    private val loadingResult = MutableLiveData<Event<Unit>>()
    val loadingData: LiveData<Event<Unit>>
        get() = loadingResult

    private val termsAgreedResult = MediatorLiveData<Boolean>()
    val termsAgreedData: LiveData<Boolean>
        get() = termsAgreedResult

    /**
     * Last location given to onMapMoved or fetched by onCurrentLocationButtonClicked, so it can be
     * a map centre rather than the device position.
     */
    private var currentLocation: SimpleLocation? = null
    /**
     * Overwritten by whichever of setShopDetail or setShopList ran last.
     */
    private var shopLocation: SimpleLocation? = null

    /**
     * Any new map mode or new shop list hides both the search-here button and the bottom sheet.
     * Selecting a shop shows the sheet, and selecting null hides it. MediatorLiveData only runs
     * these sources while it has active observers.
     */
    init {
        searchHereVisible.addSource(mapModeData) { searchHereVisible.value = false }
        searchHereVisible.addSource(shopListData) { searchHereVisible.value = false }
        bottomSheetVisible.addSource(selectedShopData) { bottomSheetVisible.value = it != null }
        bottomSheetVisible.addSource(mapModeData) { bottomSheetVisible.value = false }
        bottomSheetVisible.addSource(shopListData) { bottomSheetVisible.value = false }
        currentLocationButtonVisible.addSource(deviceLocationData) {
            updateCurrentLocationButtonVisibility(currentLocation)
        }
    }

    /**
     * Visible only when terms are agreed, a device location exists, centerLocation is non-null and
     * the device location isNear it; a null on any side gives false.
     */
    private fun updateCurrentLocationButtonVisibility(centerLocation: SimpleLocation?) = viewModelScope.launch {
        val visible = isLocationTermsAgreed() && deviceLocationData.value != null &&
                centerLocation?.let { deviceLocationData.value?.isNear(it) } == true

        currentLocationButtonVisible.value = visible
    }

    /**
     * Reads the terms state inside a coroutine, so termsAgreedData updates after this call
     * returns, not during it.
     */
    fun checkLocationTermsAgreed() = viewModelScope.launch { termsAgreedResult.value = isLocationTermsAgreed() }

    fun onCurrentLocationButtonClicked() {
        viewModelScope.launch {
            loadingResult.value = Event(Unit)
            // The loading event is posted before the lookup so the UI can show progress. A null
            // result skips the location event but still reaches onMapMoved, which then clears
            // currentLocation.
            currentLocation = requestCurrentLocation()
            currentLocation?.let { currentLocationResult.value = Event(it) }
            // Treated as a real move, so search-here may appear, and the button visibility is
            // recomputed for the new location.
            onMapMoved(true, currentLocation)
        }
    }

    fun moveToCurrentLocation() {
        bottomSheetVisible.value = false
        currentLocation?.let { moveToLocationResult.value = Event(it) }
    }

    fun requestShopLocation() {
        shopLocation?.let { currentLocationResult.value = Event(it) }
    }

    fun selectShop(shop: Shop?) {
        selectedShop.value = shop
    }

    fun setBottomSheetVisible(visibility: Boolean) {
        bottomSheetVisible.value = visibility
    }

    fun setMapMode(expand: Boolean) {
        mapModeResult.value = (if (expand) Event(MapMode.EXPAND) else Event(MapMode.COLLAPSE))
    }

    fun setMapCenter(centerX: Int, centerY: Int) {
        mapCenterResult.value = Event(MapCenter(centerX, centerY))
    }

    fun setMapMovementEnabled(enable: Boolean) {
        this.mapMovementEnabled = enable
    }

    fun setShopDetail(status: PagedListLoadedStatus, shop: Shop?) {
        shopDetailResult.value = Event(status to shop)
        shopLocation = shop?.location
    }

    fun onMapMoved(isMoved: Boolean, location: SimpleLocation?) {
        // True only when both shopLocation and location are known and isNear returns false. If
        // either is null, the value counts as not far, so it does not block the search-here
        // button.
        val isFarFromShop = shopLocation?.let { shop -> location?.let { shop.isNear(it) } } == false
        // The button needs all four conditions. For example, an expanded map that moved near the
        // shop shows it, but a collapsed map or disabled movement hides it.
        searchHereVisible.value =
            mapMovementEnabled && isMoved && mapModeData.value?.content == MapMode.EXPAND && !isFarFromShop

        currentLocation = location
        updateCurrentLocationButtonVisibility(currentLocation)
    }

    fun setShopList(pageList: PagedList<Shop>, info: SearchCondition) {
        shopLocation = info.location
        shopListResult.value = Event(pageList to info)
    }

    fun reloadShopList() {
        // Wraps the same list and condition in a new Event so observers receive them again. Before
        // the first setShopList this does nothing.
        shopListResult.value?.content?.let { shopListResult.value = Event(it) }
    }

    fun requestReload() {
        reloadResult.value = Event(Unit)
    }

    /**
     * Adds nothing of its own and uses the ShopClickListener default.
     */
    override fun onShopClicked(shop: Shop, hairStyleIndex: Int) {
        super.onShopClicked(shop, hairStyleIndex)
    }

    /**
     * Reports the shop as a one-shot event, separate from selectShop, which drives the bottom
     * sheet.
     */
    override fun onShopSelected(shop: Shop) {
        shopResult.value = Event(shop)
    }

    override fun onShopViewed(shop: Shop) {
    }
}
