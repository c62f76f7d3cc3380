/*
 * Drives a nearby-shop search screen: it builds default search filters at startup, remembers the
 * last searched location and its region info, and hands searches to the shop search delegate.
 * Public entry points (permission checks, scheme links, refresh and location-change checks) all
 * lead into requestShopSearchInternal. That method records the location and filters, looks up the
 * region, and dispatches a search only when both a location and filters are known. One-shot UI
 * signals are exposed as Event-wrapped LiveData, so each is handled once by the screen. Until the
 * init coroutine or a caller supplies filters, searches return false without running.
 */
package com.kakao.beauty.hairshop.ui.myaround

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.domain.usecase.hairshop.region.GetRegionUseCase
import resources2.Event
import com.kakao.beauty.domain.taldanor.search.GetDefaultSortOptionCodeUseCase
import com.kakao.beauty.domain.taldanor.search.GetSortOptionsUseCase
import com.kakao.beauty.domain.taldanor.service.GetServiceTypesUseCase
import com.kakao.beauty.hairshop.analytics.AnalyticsParams
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.analytics.events.click.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.search.event.SearchAnalyticsEvent
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.location.LocationDelegate
import com.kakao.beauty.hairshop.ui.search.shop.ShopSearchViewModelDelegate
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.HomeSaleInfo
import com.kakao.beauty.model.taldanor.LocationPermissionStatus
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.SearchFilters
import com.kakao.beauty.model.taldanor.SearchTermsType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Members such as shopSearchState, searchShopsByFilters, fetchCurrentLocation and
 * requestLocationPermission are forwarded to the injected delegates through Kotlin interface
 * delegation.
 */
class MyAroundViewModel(
    private val getRegionUseCase: GetRegionUseCase,
    private val getServiceTypesUseCase: GetServiceTypesUseCase,
    private val getSortOptionsUseCase: GetSortOptionsUseCase,
    private val getMyAroundDefaultSortOptionCodeUseCase: GetDefaultSortOptionCodeUseCase,
    private val shopSearchViewModelDelegate: ShopSearchViewModelDelegate,
    private val locationViewModelDelegate: LocationDelegate
) : BaseViewModel(),
    ShopSearchViewModelDelegate by shopSearchViewModelDelegate,
    LocationDelegate by locationViewModelDelegate {

    /**
     * Location of the most recent search; it is the fallback when a call passes no location, and
     * the baseline for detecting a location change.
     */
    private val _lastLocation = MutableLiveData<SimpleLocation?>()
    /**
     * Region info for the last location; it is null when the lookup did not succeed or after
     * clear().
     */
    private val _homeSaleInfo = MutableLiveData<HomeSaleInfo?>()
    /**
     * Mirrors homeSaleInfo.regionName through the source added in init, using an empty string when
     * the info is null.
     */
    private val _regionName = MediatorLiveData<String>()

    /**
     * Filters used by every search; a search is not dispatched while this is null.
     */
    private var currentSearchFilters: SearchFilters? = null
    /**
     * Becomes true only after requestShopSearchIfLocationChanged fails to get a current location
     * on its first path and has handled the permission status.
     */
    private var locationInitialized = false
    val searchFiltersEvent: LiveData<Event<SearchFilters>> get() = _searchFiltersEvent
    private val _searchFiltersEvent = MutableLiveData<Event<SearchFilters>>()
    val emptyStateEvent: LiveData<Event<Unit>> get() = _emptyStateEvent
    private val _emptyStateEvent = MutableLiveData<Event<Unit>>()
    val permissionDeniedEvent: LiveData<Event<Unit>> get() = _permissionDeniedEvent
    private val _permissionDeniedEvent = MediatorLiveData<Event<Unit>>()

    val locationPermissionEvent: LiveData<Event<LocationPermissionStatus>> get() = _locationPermissionEvent
    private val _locationPermissionEvent = MediatorLiveData<Event<LocationPermissionStatus>>()

    val listRefreshEvent: LiveData<Event<Unit>> get() = _listRefreshEvent
    private val _listRefreshEvent = MediatorLiveData<Event<Unit>>()

    val searchRetryEvent: LiveData<Event<Unit>> get() = _searchRetryEvent
    private val _searchRetryEvent = MediatorLiveData<Event<Unit>>()

    val regionName: LiveData<String>
        get() = _regionName

    val searchRequestedEvent: LiveData<Event<Unit>> get() = _searchRequestedEvent
    private val _searchRequestedEvent = MutableLiveData<Event<Unit>>()

    init {
        _regionName.addSource(_homeSaleInfo) { homeSaleInfo ->
            _regionName.value = homeSaleInfo?.regionName ?: ""
        }

        // Default filters are published only when both use cases succeed and a sort option matches
        // the default code; otherwise neither the event nor currentSearchFilters is set.
        baseScope.launch {
            val defaultSortOptionCode = getMyAroundDefaultSortOptionCodeUseCase.execute()
            val defaultServiceType = (getServiceTypesUseCase.execute() as? Result.Success)?.data?.firstOrNull()
            val defaultSortOption = (getSortOptionsUseCase.execute() as? Result.Success)?.data?.firstOrNull { sortOption ->
                sortOption.code == defaultSortOptionCode
            }

            if (null != defaultServiceType && null != defaultSortOption) {
                // Defaults have no category, no price range and no shop tags.
                SearchFilters(defaultServiceType, defaultSortOption, null, null, emptyList()).let {
                    _searchFiltersEvent.value = Event(it)
                    currentSearchFilters = it
                }
            }
        }
    }

    private fun emitEmptyState() {
        _emptyStateEvent.value = Event(Unit)
    }

    private fun requestShopSearchIfPossible(
        searchFilters: SearchFilters? = null,
        simpleLocation: SimpleLocation? = null
    ) = viewModelScope.launch {
        // No content in the search state means nothing has been shown yet, so this is the first
        // search.
        val isInitialRequest = (shopSearchState.value?.content == null)
        // A current location is fetched even when the search is then skipped; a null result makes
        // the internal search fall back to the last location.
        val location = simpleLocation ?: fetchCurrentLocation()
        if (isInitialRequest) {
            requestShopSearchInternal(searchFilters, location)
        }
    }

    private fun handleLocationPermission(locationPermissionStatus: LocationPermissionStatus) {
        // Only PERMITTED starts a search; a device-level denial gets its own event, and any other
        // status is passed to the screen as is.
        when (locationPermissionStatus) {
            LocationPermissionStatus.PERMITTED -> requestShopSearchIfPossible()
            LocationPermissionStatus.NOT_PERMITTED_ON_DEVICE -> _permissionDeniedEvent.value = Event(Unit)
            else -> _locationPermissionEvent.value = Event(locationPermissionStatus)
        }
    }

    /**
     * 검색결과가 없으면 검색요청 이벤트를 발생시킨 뒤 위치권한을 요청합니다.
     */
    fun checkLocationPermission(checkLocationSetting: Boolean = false) =
        viewModelScope.launch {
            val isInitialRequest = (shopSearchState.value?.content == null)

            // Signals the pending search before the permission request, so the screen can react
            // while permission is resolved.
            if (isInitialRequest) {
                _searchRequestedEvent.value = Event(Unit)
            }

            requestLocationPermission(checkLocationSetting)
        }

    /**
     * 클릭 애널리틱스 전송 후 emptyStateEvent 발생
     */
    fun onLocationSettingsClick() {
        AnalyticsTracker.track(AnalyticsEvents.locationSettingsClicked())
        emitEmptyState()
    }

    fun refreshList() {
        _listRefreshEvent.value = Event(Unit)
    }

    fun retrySearch() {
        _searchRetryEvent.value = Event(Unit)
    }

    fun refresh() = viewModelScope.launch {
        // Re-runs with the last location and current filters; with no last location it quietly
        // does nothing.
        requestShopSearchInternal(simpleLocation = _lastLocation.value)
    }

    /**
     * 스키마의 조건으로 검색필터를 만들어 전달하는 함수.
     * @param scheme 스키마 객체
     */
    fun requestShopSearchByScheme(scheme: Scheme.MyAround) = baseScope.launch {
        val defaultSortOptionCode = getMyAroundDefaultSortOptionCodeUseCase.execute()
        // Matching is case-insensitive against enum names, e.g. a sortCode of "abc" is compared as
        // "ABC"; an unknown code falls back to the default code.
        val sortOptionCode = SortOptionCode.values().find { it.name == scheme.sortCode.uppercase(Locale.US) } ?: defaultSortOptionCode
        // If no sort option has that code, no filters are emitted and the previous filters stay in
        // place.
        val defaultSortOption = (getSortOptionsUseCase.execute() as? Result.Success)?.data?.firstOrNull { it.code == sortOptionCode }
        // A range is built when either bound is positive, e.g. min 0 and max 30000 gives
        // PriceRange("", 0, 30000); with both at 0 there is no price filter.
        val priceRange = if (scheme.minPrice > 0 || scheme.maxPrice > 0) PriceRange("", scheme.minPrice, scheme.maxPrice) else null
        val shopTag = scheme.tags.map { name -> SearchFilter.ShopTag(name, "") }

        if (null != defaultSortOption) {
            SearchFilters(
                scheme.serviceType,
                defaultSortOption,
                ProductCategory.values().find { it.name == scheme.category.uppercase(Locale.US) },
                priceRange,
                shopTag
            ).let {
                _searchFiltersEvent.value = Event(it)
                currentSearchFilters = it
            }
        }
    }

    /**
     * 검색을 요청하고, 검색하지 못한 경우 위치권한을 요청하는 함수
     */
    fun requestShopSearch(
        searchFilters: SearchFilters? = null,
        simpleLocation: SimpleLocation? = null
    ) = viewModelScope.launch {
        // False means there was no location or no filters, so permission is requested to obtain a
        // location.
        if (!requestShopSearchInternal(searchFilters, simpleLocation)) {
            requestLocationPermission()
        }
    }

    fun requestShopSearchIfLocationChanged(checkLocationSetting: Boolean) = viewModelScope.launch {
        if (!locationInitialized) {
            // On the first path a location that equals the last one triggers nothing and leaves
            // locationInitialized false, so this path runs again next time.
            requestCurrentLocation()?.let { currentLocation ->
                if (currentLocation != _lastLocation.value) {
                    requestShopSearchInternal(simpleLocation = currentLocation)
                }
            } ?: run {
                // A null current location is treated as a permission problem and routed through
                // handleLocationPermission.
                handleLocationPermission(getLocationPermissionStatus(checkLocationSetting))
                locationInitialized = true
            }
        } else {
            // After initialization the search runs only when a new, non-null location differs from
            // the last one.
            val newLocation = fetchCurrentLocation()
            if (newLocation != null && newLocation != _lastLocation.value) {
                requestShopSearchInternal(simpleLocation = newLocation)
            }
        }
    }

    fun updateLastUsedLocation(location: SimpleLocation) = baseScope.launch {
        saveLastUsedLocation(location)
    }

    private suspend fun requestShopSearchInternal(
        searchFilters: SearchFilters? = null,
        simpleLocation: SimpleLocation? = null
    ): Boolean {
        val searchParamLocation = simpleLocation ?: _lastLocation.value
        // 검색위치가 없으면 지역정보를 갱신하지 않음
        searchParamLocation?.let {
            _lastLocation.value = it
            _homeSaleInfo.value = (getRegionUseCase.execute(it) as? Result.Success)?.data
        }

        searchFilters?.let {
            this.currentSearchFilters = it
        }

        // Emitted before the checks below, so it fires even when the search then returns false.
        _searchRequestedEvent.value = Event(Unit)

        val location = _lastLocation.value ?: return false
        val filters = this.currentSearchFilters ?: return false
        // A failed region lookup leaves the group id null, and the search still runs.
        val regionGroupId = _homeSaleInfo.value?.regionGroupId

        searchShopsByFilters(
            simpleLocation = location,
            searchFilters = filters,
            radius = null,
            regionGroupId = regionGroupId,
            adfitUnitId = null,
            coroutineScope = viewModelScope
        )

        // _regionName is updated from the source only while regionName has an active observer, so
        // without one this may hold the previous value.
        _regionName.value?.let {
            if (it.isNotBlank()) {
                // regionName 이 비어있으면 전송하지 않음
                AnalyticsTracker.trackSearch(
                    SearchAnalyticsEvent(
                        it,
                        SearchTermsType.Around,
                        AnalyticsParams.ScreenInfo.AnalyticsSearchSource.MY_AROUND
                    )
                )
            }
        }

        // True means the search was handed to the delegate, not that it found results.
        return true
    }

    fun onRetryClick() {
        AnalyticsTracker.track(AnalyticsEvents.retryClicked())
        emitEmptyState()
    }

    fun clear() {
        // Clearing the region info also blanks regionName through the mediator source.
        _homeSaleInfo.value = null
    }
}
