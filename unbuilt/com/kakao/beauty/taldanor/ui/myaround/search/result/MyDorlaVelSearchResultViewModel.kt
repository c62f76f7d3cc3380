/*
 * Backs a nail shop search result screen by holding the chosen location and reservation time and
 * merging them into the search filters supplied by the filter delegate. It also runs shop searches
 * through the search source delegate and turns taps into navigation requests. Location, filter and
 * search behaviour come from the three constructor delegates through Kotlin class delegation. The
 * MediatorLiveData fields wired in init recompute derived state whenever one of their sources
 * changes. The usual path is loadAroundNailshopSearchFilters to seed location, time and filters,
 * then searchAroundNailshop, whose count state feeds the summary and hasMore, while every
 * navigation request goes out on the single searchRequest stream.
 */
package com.kakao.beauty.taldanor.ui.myaround.search.result

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.AnalyticsLogger
import com.kakao.beauty.taldanor.analytics.AnalyticsMapper
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.filter.AroundSearchFilterViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.source.shop.DorlaVelSearchSource
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.AroundSearchType
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.SimpleLocation
import common.Resource
import entity.ShopItem
import entity.SortOption
import event.AnalyticsEvent
import filter.SearchFilters
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import listener.ShopActionListener
import summary.DesignerResult
import usecase.GetUserGenderUseCase
import util.delay

class MyDorlaVelSearchResultViewModel(
    getUserGenderUseCase: GetUserGenderUseCase,
    locationViewModelDelegate: LocationViewModelDelegate,
    aroundSearchFilterViewModelDelegate: AroundSearchFilterViewModelDelegate,
    dorlaVelSearchSourceViewModelDelegate: DorlaVelSearchSource
) : BaseViewModel(),
    ShopActionListener,
    LocationViewModelDelegate by locationViewModelDelegate,
    AroundSearchFilterViewModelDelegate by aroundSearchFilterViewModelDelegate,
    DorlaVelSearchSource by dorlaVelSearchSourceViewModelDelegate {

    /**
     * Defaults to FEMALE until loadAroundNailshopSearchFilters replaces it with the value from the
     * gender use case and passes it to loadSearchFilters.
     */
    private var gender: Gender = Gender.FEMALE
    /**
     * Shop count from the search run without a reservation time, set by searchAroundNailshop; no
     * LiveData fires when it changes, so it is only picked up the next time
     * updateMyAroundSearchResult runs.
     */
    private var totalShopCount = 0
    private val mutableLocation = MutableLiveData<SimpleLocation>()
    private val mutableLocationName = MediatorLiveData<String>()
    private val mutableReservationDateTime = MediatorLiveData<Long>()
    private val mutableHasMore = MediatorLiveData<Boolean>()
    private val mutableFilters = MediatorLiveData<Resource<SearchFilters>>()
    private val mutableSearchSummary = MediatorLiveData<Resource<DesignerResult>>()
    private val mutableSearchRequest = MediatorLiveData<Resource<NavigationEvent>>()
    private val mutableResetEnabled = MediatorLiveData<Boolean>()
    /**
     * Pending filter merge, kept so that a newer source change can cancel it.
     */
    private var updateShopSearchJob: Job? = null

    private val location: LiveData<SimpleLocation>
        get() = mutableLocation
    val locationName: LiveData<String>
        get() = mutableLocationName
    val reservationDateTime: LiveData<Long>
        get() = mutableReservationDateTime
    val hasMore: LiveData<Boolean>
        get() = mutableHasMore
    val filters: LiveData<Resource<SearchFilters>>
        get() = mutableFilters
    val searchSummary: LiveData<Resource<DesignerResult>>
        get() = mutableSearchSummary
    val searchRequest: LiveData<Resource<NavigationEvent>>
        get() = mutableSearchRequest
    val resetEnabled: LiveData<Boolean>
        get() = mutableResetEnabled

    private val genderUseCase: GetUserGenderUseCase = getUserGenderUseCase
    private val filterDelegate: AroundSearchFilterViewModelDelegate =
        aroundSearchFilterViewModelDelegate

    /**
     * A MediatorLiveData only observes its sources while it has an active observer itself, so each
     * derived value here is recomputed only while something watches it.
     */
    init {
        mutableLocationName.addSource(location) { location ->
            updateLocationName(location)
        }
        // Filters are rebuilt when the location, the reservation time or the delegate's filter
        // state changes, and all three go through the same merge.
        mutableFilters.addSource(location) {
            updateShopSearchFilters()
        }
        mutableFilters.addSource(reservationDateTime) {
            updateShopSearchFilters()
        }
        mutableFilters.addSource(getSearchFiltersState()) {
            updateShopSearchFilters()
        }
        // hasMore and searchSummary both listen to the same count state and call the same method,
        // so one count change recomputes both values twice.
        mutableHasMore.addSource(getTotalCountState()) {
            updateMyAroundSearchResult()
        }
        mutableSearchSummary.addSource(getTotalCountState()) {
            updateMyAroundSearchResult()
        }
        mutableResetEnabled.addSource(getHasShops()) {
            updateResetEnabled()
        }
        mutableResetEnabled.addSource(reservationDateTime) {
            updateResetEnabled()
        }
    }

    private fun updateResetEnabled() {
        // Reset is offered only when there are no shops and a reservation time is set; null and 0
        // both count as unset.
        val hasShops = getHasShops().value?.peekContentIfAvailable() == true
        val reservationDateTime = mutableReservationDateTime.value
        val hasReservationDateTime = reservationDateTime != null && reservationDateTime > 0
        mutableResetEnabled.value = !hasShops && hasReservationDateTime
    }

    private fun updateLocationName(location: SimpleLocation) = viewModelScope.launch {
        mutableLocationName.value = this@MyDorlaVelSearchResultViewModel.findLocationName(location)
    }

    /**
     * Combines three inputs: the merged filters, the count stored by searchAroundNailshop and the
     * count from the search source, which becomes 0 when that state has no content.
     */
    private fun updateMyAroundSearchResult() = viewModelScope.launch {
        val searchFilters = mutableFilters.value?.peekContentIfAvailable()
        val totalShopCount = this@MyDorlaVelSearchResultViewModel.totalShopCount
        val shownShopCount = getTotalCountState().value?.peekContentIfAvailable() ?: 0
        val isReservationDateTimeIncluded =
            searchFilters != null && searchFilters.reservationDateTime > 0
        // The summary text is the name of the address found for the filter location, or empty when
        // the filters, the location or the address name is missing.
        val results = searchFilters?.location?.let {
            getAddress(it)
        }?.name ?: ""
        mutableSearchSummary.value = Resource(
            DesignerResult(
                matchCount = shownShopCount,
                totalCount = totalShopCount,
                isReservationDateTimeIncluded = isReservationDateTimeIncluded,
                results = results
            )
        )
        // Example: total 12 and shown 5 with a reservation time gives 12 - 5 = 7 >= 0, so true;
        // without a reservation time it is true whenever shown > 0; a total of 0 makes it false in
        // both cases.
        mutableHasMore.value = totalShopCount > 0 && if (isReservationDateTimeIncluded) {
            totalShopCount - shownShopCount >= 0
        } else {
            shownShopCount > 0
        }
    }

    private fun updateShopSearchFilters() {
        updateShopSearchJob?.cancel()
        updateShopSearchJob = viewModelScope.launch {
            // The previous job is cancelled above, so a burst of source changes is applied once
            delay()

            val location = mutableLocation.value
            // A missing reservation time is stored in the filters as 0, the same value the rest of
            // the class reads as unset.
            val reservationDateTime = mutableReservationDateTime.value ?: 0L
            val filters = getSearchFiltersState().value?.peekContentIfAvailable()
            // Until the delegate's filter state has content, no merge happens and mutableFilters
            // keeps its previous value.
            if (filters != null) {
                mutableFilters.value = Resource(
                    filters.copy(location = location, reservationDateTime = reservationDateTime)
                )
            }
        }
    }

    /**
     * Queries the first page of 20 shops with the reservation time forced to 0, only to read
     * totalCount. The elvis returns inside the argument list exit before any request when the sort
     * option or location is missing, and a non-success result or null data also gives 0.
     */
    private suspend fun getNailshopTotalCountWithoutReservationDateTime(filters: SearchFilters): Int {
        val result = getAroundShops(
            aroundSearchType = AroundSearchType.Nailshop,
            startPage = 1,
            pageSize = 20,
            codes = filters.shopSearchFilterCodes,
            sortCode = filters.sortOption?.code ?: return 0,
            latitude = filters.location?.latitude ?: return 0,
            longitude = filters.location?.longitude ?: return 0,
            radius = filters.radius,
            reservationDateTimeMs = 0,
            maxPrice = filters.productMaxPrice,
            minPrice = filters.productMinPrice,
            productCategory = filters.productCategory
        )
        return if (result is Result.Success) result.data?.totalCount ?: 0 else 0
    }

    /**
     * Setting the value triggers the reservationDateTime sources in init, which merge the filters
     * again and recompute resetEnabled.
     */
    fun updateReservationDateTime(dateTimeMs: Long) = viewModelScope.launch {
        mutableReservationDateTime.value = dateTimeMs
    }

    /**
     * Triggers the location sources in init, which are the name lookup and the filter merge.
     */
    fun updateLocation(location: SimpleLocation) = viewModelScope.launch {
        mutableLocation.value = location
    }

    /**
     * The default is read at call time, so a call with no argument searches with the latest merged
     * filters.
     */
    fun searchAroundNailshop(filters: SearchFilters? = mutableFilters.value?.peekContentIfAvailable()) =
        viewModelScope.launch {
            if (filters == null) {
                return@launch
            }

            // The count without a reservation time is stored before the real search starts; if the
            // sort option or location is missing it is 0, and the early returns below then skip
            // loading.
            totalShopCount = getNailshopTotalCountWithoutReservationDateTime(filters)

            // Same query as the count above but with the filter's own reservation time, run by the
            // search source in viewModelScope.
            loadAroundShops(
                aroundSearchType = AroundSearchType.Nailshop,
                startPage = 1,
                pageSize = 20,
                codes = filters.shopSearchFilterCodes,
                sortCode = filters.sortOption?.code ?: return@launch,
                latitude = filters.location?.latitude ?: return@launch,
                longitude = filters.location?.longitude ?: return@launch,
                radius = filters.radius,
                reservationDateTimeMs = filters.reservationDateTime,
                maxPrice = filters.productMaxPrice,
                minPrice = filters.productMinPrice,
                productCategory = filters.productCategory,
                coroutineScope = viewModelScope
            )
        }

    fun loadAroundNailshopSearchFilters(
        latitude: Double,
        longitude: Double,
        reservationDateTimeMs: Long,
        sortOptionCode: String,
        radiusCode: String,
        shopSearchFilterCodes: List<String>,
        productMaxPrice: Int,
        productMinPrice: Int,
        productCategoryCode: String
    ) = viewModelScope.launch {
        // A location that is not valid falls back to the current location, and if that is null, to
        // the default one; the constructor takes longitude first.
        val location =
            SimpleLocation(longitude, latitude).let { if (it.isValid.not()) getCurrentLocation() else it }
                ?: getDefaultLocation()
        mutableLocation.value = location
        mutableReservationDateTime.value = reservationDateTimeMs
        // Gender is fetched before loadSearchFilters, so the filters are loaded for the user's
        // gender and not for the FEMALE default.
        gender = genderUseCase.getGender()
        loadSearchFilters(
            sortOptionCode = sortOptionCode,
            radiusCode = radiusCode,
            shopSearchFilterCodes = shopSearchFilterCodes,
            productMaxPrice = productMaxPrice,
            productMinPrice = productMinPrice,
            productCategoryCode = productCategoryCode,
            gender = gender
        )
    }

    fun searchNailshops() {
        // The click is logged before the checks, so it is recorded even when no request is sent
        // because the filters or their location are missing; a missing sort option is sent as an
        // empty code.
        AnalyticsLogger.log(AnalyticsEvent.searchClick())
        val filters = mutableFilters.value?.peekContentIfAvailable() ?: return
        mutableSearchRequest.value = Resource(
            NavigationEvent.OpenShopListEvent(
                searchTagCodes = filters.shopSearchFilterCodes,
                sortOptionCode = filters.sortOption?.code ?: "",
                location = filters.location ?: return,
                searchRadius = filters.radius,
                reservationDateTime = filters.reservationDateTime,
                productMaxPrice = filters.productMaxPrice,
                productMinPrice = filters.productMinPrice,
                productCategory = filters.productCategory,
                gender = filters.gender
            )
        )
    }

    /**
     * Opens location search as a list, with 0 standing for no reservation time; nothing is sent
     * until a location is set.
     */
    fun showNearbyShops() {
        AnalyticsLogger.log(AnalyticsEvent.Condition.locationClick())
        val location = mutableLocation.value ?: return
        val currentDateTime =
            mutableReservationDateTime.value ?: 0L
        mutableSearchRequest.value = Resource(
            NavigationEvent.ShowLocationSearchEvent(
                location = location,
                reservationDateTime = currentDateTime,
                displayShopsOnMap = false
            )
        )
    }

    /**
     * Same request as showNearbyShops, but with the map display flag set and no analytics event,
     * which onNearbyShopsSearchClicked logs instead.
     */
    fun showNearbyShopsOnMap() {
        val location = mutableLocation.value ?: return
        val currentDateTime =
            mutableReservationDateTime.value ?: 0L
        mutableSearchRequest.value = Resource(
            NavigationEvent.ShowLocationSearchEvent(
                location = location,
                reservationDateTime = currentDateTime,
                displayShopsOnMap = true
            )
        )
    }

    fun onNearbyShopsSearchClicked() {
        AnalyticsLogger.log(AnalyticsEvent.Condition.mapClick())
        showNearbyShopsOnMap()
    }

    fun resetReservationDateTime() {
        AnalyticsLogger.log(AnalyticsEvent.Condition.reservationResetClick())
        // Since 0 counts as unset, resetEnabled turns false, and after the merge the filters carry
        // 0, so the summary reports no reservation time.
        updateReservationDateTime(0L)
    }

    /**
     * This and onShopStyleListClick send the same style list request and differ only in the
     * analytics event.
     */
    override fun onShopStylesClick(shop: ShopItem.Shop) {
        AnalyticsLogger.log(
            name = AnalyticsEvent.Shop.stylesClick(),
            type = AnalyticsMapper.shopParams(shop = shop)
        )
        mutableSearchRequest.value = Resource(NavigationEvent.OpenStyleListEvent(shopRid = shop.id))
    }

    override fun onShopStyleListClick(shop: ShopItem.Shop) {
        AnalyticsLogger.log(
            name = AnalyticsEvent.Shop.styleListClick(),
            type = AnalyticsMapper.shopParams(shop = shop)
        )
        mutableSearchRequest.value = Resource(NavigationEvent.OpenStyleListEvent(shopRid = shop.id))
    }

    /**
     * Forwards explicitly to the filter delegate that also backs the class delegation.
     */
    override fun onSortOptionSelected(sortOption: SortOption) {
        filterDelegate.onSortOptionSelected(sortOption)
    }

    /**
     * This and onShopDetailClick send the same shop detail request and differ only in the
     * analytics event.
     */
    override fun onShopClick(shop: ShopItem.Shop) {
        AnalyticsLogger.log(
            name = AnalyticsEvent.Shop.click(),
            type = AnalyticsMapper.shopParams(shop = shop)
        )
        mutableSearchRequest.value = Resource(NavigationEvent.OpenShopDetailEvent(shopRid = shop.id))
    }

    override fun onShopDetailClick(shop: ShopItem.Shop) {
        AnalyticsLogger.log(
            name = AnalyticsEvent.Shop.detailClick(),
            type = AnalyticsMapper.shopParams(shop = shop)
        )
        mutableSearchRequest.value = Resource(NavigationEvent.OpenShopDetailEvent(shop.id))
    }
}
