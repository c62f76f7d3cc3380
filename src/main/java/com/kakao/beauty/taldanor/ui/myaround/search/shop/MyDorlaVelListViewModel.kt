/*
 * Backs a nearby-shop search list: it turns filter changes into searches, keeps two result counts,
 * and publishes a summary of each result plus navigation events for the screen.
 * searchDorlaVelIfFilterChangedInternal resolves a location, stores the filters and starts
 * searchAroundItemInternal. With a reservation time set, it first fetches a count without that
 * time. Each value from totalCountFlow, collected in init, updates the counts and calls
 * updateMyAroundSearchResult, which publishes a MyAroundSearchResult and emits on
 * refreshEventsFlow. The fields filters, filtersChanged, totalCount and resultCount are shared by
 * these coroutines and the click callbacks.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toShopImpressionEvent
import com.kakao.beauty.taldanor.analytics.toShopLogEvent
import com.kakao.beauty.taldanor.analytics.toStylerEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.source.shop.AroundSearchSource
import com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegate
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.portfolio.DesignerEventListener
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import resources2.Event
import result.Result2 as DataResult
import app.search.around.MyAroundSearchResult
import app.dorlavel.ShopEventListener
import app.model2.Around.DetailedAround
import app.model2.Around.SimpleAround
import app.model2.DesignerSummary.AroundSummary
import app.model2.DesignerSummary.SimpleSummary
import app.model2.ShopRegister
import app.analytics2.NearbyEvents.NearbyShopEvents
import app.analytics2.NearbyEvents.NearbyStylerEvents
import app.shop.cache.ShopListCache

/**
 * Location lookup, search and unregistered-shop behaviour come from the constructor objects
 * through interface delegation, while the shop and designer listeners are implemented here, with
 * item, map and register clicks passed explicitly to the same delegate.
 */
class MyDorlaVelListViewModel(
    private val getAndSetShopListUseCase: ShopListCache,
    private val locationViewModelDelegate: LocationViewModelDelegate,
    private val aroundSearchSourceViewModelDelegate: AroundSearchSource,
    private val unRegisterShopViewModelDelegate: UnRegisterShopViewModelDelegate
) : BaseViewModel(),
    ShopEventListener,
    DesignerEventListener,
    LocationViewModelDelegate by locationViewModelDelegate,
    AroundSearchSource by aroundSearchSourceViewModelDelegate,
    UnRegisterShopViewModelDelegate by unRegisterShopViewModelDelegate {
    /**
     * Starts with empty codes, so the first real filter set differs and triggers a search.
     */
    private var filters: AroundSearchFilters =
        AroundSearchFilters(aroundServiceType = "", sortOptionCode = "")
    /**
     * Set by updateFiltersChanged and cleared when a search starts; forces a search even when the
     * new filters equal the stored ones.
     */
    private var filtersChanged = false
    /**
     * Count of shops ignoring the reservation time, while resultCount holds the count of the
     * latest search.
     */
    private var totalCount = 0
    private var resultCount = 0
    private val navigationEvents = MediatorLiveData<Event<ShopListAction>>()
    val navigationEventsLiveData: LiveData<Event<ShopListAction>> = navigationEvents

    private val unitEvents = MediatorLiveData<Event<Unit>>()
    val unitEventsLiveData: LiveData<Event<Unit>> = unitEvents

    /**
     * Emissions suspend until current collectors take them, and values emitted with no collector
     * are dropped.
     */
    private val refreshEvents = MutableSharedFlow<Boolean>()
    val refreshEventsFlow: SharedFlow<Boolean> = refreshEvents

    private val resultState = MediatorLiveData<Event<MyAroundSearchResult>>()
    val resultStateLiveData: LiveData<Event<MyAroundSearchResult>> = resultState

    init {
        scope.launch {
            totalCountFlow.collect {
                // The overall count is only taken while no reservation time is selected
                if (filters.reservationDateTime == 0L) {
                    totalCount = it
                }
                // With a time selected, totalCount keeps the value from
                // setTotalCountWithoutReservationDateTime; e.g. a value of 4 makes resultCount 4
                // while totalCount stays at 12.
                resultCount = it
                updateMyAroundSearchResult()
            }
        }
    }

    override fun onShopItemClick(shop: DetailedAround) {
        unRegisterShopViewModelDelegate.onShopItemClick(shop = shop)
    }

    /**
     * Designer photo and style-more clicks lead to DesignerFavorite, while name and
     * operated-designer clicks lead to DesignerSelected.
     */
    override fun onDesignerClicked(designer: AroundSummary) {
        TaldanorAnalytics.logClickWithKindAndFlag(NearbyStylerEvents.stylerStyleSelect, designer.toStylerEvent())
        navigationEvents.value = Event(ShopListAction.DesignerFavorite(designer.id))
    }

    override fun onDesignerMoreClicked(designer: AroundSummary) {
        TaldanorAnalytics.logClickWithKindAndFlag(NearbyStylerEvents.stylerNameSelect, designer.toStylerEvent())
        navigationEvents.value = Event(ShopListAction.DesignerSelected(designer.id))
    }

    override fun onDesignerStyleClicked(designer: AroundSummary) {
        TaldanorAnalytics.logClickWithKindAndFlag(NearbyStylerEvents.stylerStyleMoreSelect, designer.toStylerEvent())
        navigationEvents.value = Event(ShopListAction.DesignerFavorite(designer.id))
    }

    override fun onDesignerOperationClicked(designer: SimpleSummary) {
        TaldanorAnalytics.logClickWithKindAndFlag(NearbyStylerEvents.operatedStylerSelect, designer.toStylerEvent())
        navigationEvents.value = Event(ShopListAction.DesignerSelected(designer.id))
    }

    override fun onShopBookmarkClick(shop: DetailedAround) {
        // Ad shops log their own event names; reservationDateTime is passed on as 0 when no time
        // is chosen.
        val eventName = if (shop.ad) NearbyShopEvents.adShopNameSelect else NearbyShopEvents.shopNameSelect
        TaldanorAnalytics.logClickWithKindAndFlag(eventName, shop.toShopImpressionEvent())
        navigationEvents.value =
            Event(ShopListAction.ShopReservationSelected(shop.id, filters.reservationDateTime))
    }

    override fun onShopCallClick(shop: DetailedAround) {
        val eventName = if (shop.ad) NearbyShopEvents.adShopPictureSelect else NearbyShopEvents.shopPictureSelect
        TaldanorAnalytics.logClickWithKindAndFlag(eventName, shop.toShopImpressionEvent(), useCurrentScreenInfo = true)
        navigationEvents.value = Event(
            ShopListAction.ShopReservationSelected(
                shop.id,
                reservationDateTimeMs = filters.reservationDateTime
            )
        )
    }

    /**
     * Detail and review clicks request a reservation (ShopReservationRequested), while bookmark,
     * call and operation-board clicks select one (ShopReservationSelected).
     */
    override fun onShopDetailClick(shop: DetailedAround) {
        val eventName = if (shop.ad) NearbyShopEvents.adShopStyleSelect else NearbyShopEvents.shopStyleSelect
        TaldanorAnalytics.logClickWithKindAndFlag(eventName, shop.toShopImpressionEvent(), useCurrentScreenInfo = true)
        navigationEvents.value =
            Event(
                ShopListAction.ShopReservationRequested(
                    shop.id,
                    reservationDateTimeMs = filters.reservationDateTime
                )
            )
    }

    override fun onShopReviewClick(shop: DetailedAround) {
        val eventName = if (shop.ad) NearbyShopEvents.adShopStyleMoreSelect else NearbyShopEvents.shopStyleMoreSelect
        TaldanorAnalytics.logClickWithKindAndFlag(eventName, shop.toShopImpressionEvent(), useCurrentScreenInfo = true)
        navigationEvents.value =
            Event(
                ShopListAction.ShopReservationRequested(
                    shop.id,
                    reservationDateTimeMs = filters.reservationDateTime
                )
            )
    }

    override fun onShopMapClick(shop: DetailedAround) {
        unRegisterShopViewModelDelegate.onShopMapClick(shop = shop)
    }

    /**
     * Operation-board shops are SimpleAround and log through toShopLogEvent instead of the
     * impression event.
     */
    override fun onShopOperationBoardClick(shop: SimpleAround) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            NearbyShopEvents.operatedShopSelect,
            shop.toShopLogEvent(),
            useCurrentScreenInfo = true
        )
        navigationEvents.value =
            Event(ShopListAction.ShopReservationSelected(shop.id, filters.reservationDateTime))
    }

    override fun onShopRegisterClick(shopRegister: ShopRegister) {
        unRegisterShopViewModelDelegate.onShopRegisterClick(shopRegister = shopRegister)
    }

    /**
     * The counts are read when the launched coroutine starts, not when it is called. With no
     * current or default location, nothing is published and no refresh value is emitted.
     */
    private fun updateMyAroundSearchResult() = scope.launch {
        val shopCount = totalCount
        val searchCount = resultCount
        val withTime = filters.reservationDateTime > 0L
        val location = getLocation() ?: getDefaultLocation() ?: return@launch
        val regionName = getLocationName(location)
        resultState.value = Event(
            MyAroundSearchResult(
                searchCount,
                shopCount,
                withTime,
                regionName
            )
        )
        // Examples: shopCount 0 gives false; with a time set, shopCount 12 and searchCount 5 gives
        // true, while searchCount 15 gives false; without a time, searchCount 0 gives false.
        val isAppropriateResult =
            if (shopCount <= 0) false else if (withTime) shopCount - searchCount >= 0 else searchCount > 0
        refreshEvents.emit(isAppropriateResult)
    }

    /**
     * Runs the same filters with reservationDateTime 0 and reads the count directly. It gives 0
     * when there is no location, when the call does not succeed, or when the value is null.
     */
    private suspend fun getShopTotalCountWithoutReservationDateTime(filters: AroundSearchFilters): Int {
        val location = getLocation() ?: getDefaultLocation() ?: return 0

        return when (val result = getAroundItemInternal(
            aroundServiceType = filters.aroundServiceType,
            codes = filters.shopFilterCodes,
            hasCoupon = false,
            latitude = location.latitude,
            longitude = location.longitude,
            radius = filters.radiusCode.orEmpty(),
            maxPrice = filters.productMaxPrice,
            minPrice = filters.productMinPrice,
            priceType = filters.productCategory?.name,
            reservationDateTime = 0L,
            sortType = filters.sortOptionCode
        )) {
            is DataResult.Success -> result.value?.totalCount ?: 0
            else -> 0
        }
    }

    /**
     * Because the collector skips totalCount while a time is set, this value stands until the next
     * search.
     */
    private suspend fun setTotalCountWithoutReservationDateTime(filters: AroundSearchFilters) {
        totalCount = getShopTotalCountWithoutReservationDateTime(filters)
    }

    /**
     * The default argument is read at call time, and a null argument also falls back to the stored
     * filters. The returned Job is the launched search.
     */
    fun searchDorlaVelIfFilterChangedInternal(
        aroundSearchFilters: AroundSearchFilters? = filters,
        isRefresh: Boolean = false
    ) = scope.launch {
        var changedFilters = aroundSearchFilters ?: filters
        // An empty or non-positive location is replaced with the last used one (the tab's), the
        // current or the default one, or an empty location if none exists.
        if (changedFilters.location.isPositive().not()) {
            val currentLocation = getLocation() ?: getDefaultLocation() ?: SimpleLocation()
            // Without a usable location the reservation time is reset as well
            changedFilters = changedFilters.copy(reservationDateTime = 0L, location = currentLocation)
        }

        // A refresh, different filters or a pending flag each start a search; otherwise the call
        // does nothing.
        if (isRefresh || (changedFilters != filters) || filtersChanged) {
            // Filters are stored before any suspension, so overlapping calls compare against the
            // new set.
            filters = changedFilters
            filtersChanged = false
            // Published before the search starts, even when the location check below ends the
            // call.
            unitEvents.value = Event(Unit)
            // The replacement above may still be an empty SimpleLocation, so the lookup repeats,
            // and the call returns with the filters already stored when no location exists.
            val location =
                if (changedFilters.location.isPositive()) {
                    changedFilters.location
                } else {
                    getLocation() ?: getDefaultLocation() ?: return@launch
                }

            // With a reservation time set, the overall count is fetched separately without it
            if (filters.reservationDateTime > 0L) {
                // Suspends until the count is stored, so totalCount is set before the search
                // starts.
                setTotalCountWithoutReservationDateTime(changedFilters)
            }
            // The search runs in the view model's scope; its counts come back through
            // totalCountFlow.
            searchAroundItemInternal(
                aroundServiceType = changedFilters.aroundServiceType,
                codes = changedFilters.shopFilterCodes,
                hasCoupon = false,
                latitude = location.latitude,
                longitude = location.longitude,
                radius = changedFilters.radiusCode.orEmpty(),
                maxPrice = changedFilters.productMaxPrice,
                minPrice = changedFilters.productMinPrice,
                priceType = changedFilters.productCategory?.name,
                reservationDateTime = changedFilters.reservationDateTime,
                sortType = changedFilters.sortOptionCode,
                coroutineScope = scope
            )
        }
    }

    /**
     * Passing filters equal to the stored ones clears a pending flag.
     */
    fun updateFiltersChanged(filters: AroundSearchFilters) {
        // Only marks a pending change; the search itself waits for
        // searchDorlaVelIfFilterChangedInternal, which clears the flag.
        filtersChanged = filters != this.filters
    }

    fun emitFilterCount() {
        // Posts the stored filters, not any pending ones passed to updateFiltersChanged.
        navigationEvents.value = Event(ShopListAction.FiltersChanged(filters))
    }

    fun setShopList(list: List<DetailedAround>) {
        // Only hands the list to the cache; nothing in this class reads it back.
        getAndSetShopListUseCase.saveShopList(list)
    }
}
