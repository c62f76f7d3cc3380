/*
 * Drives the nearby-search screen: it picks a search location, publishes that location's name and
 * region, keeps the reservation time in requestCounter, and then asks the filter delegate to apply
 * the filters. Location and filter behaviour come from the two constructor delegates, and the
 * filter delegate's stream is mirrored into searchFilters. One-shot navigation and UI actions go
 * out through events. Location updates run in coroutines that the next request cancels, so only
 * the latest request finishes.
 */
package com.kakao.beauty.taldanor.ui.myaround.search

import app.analytics2.NearbyEvents.NearbyTopEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.filter.FilterViewModel
import com.kakao.beauty.model.exception.UnknownException
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.AroundServiceTab
import com.kakao.beauty.model.taldanor.ProductPriceRange
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.Scheme
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOption
import app.model2.LoadState2
import app.model2.Region
import app.model2.ShopDetailCode
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Implements both interfaces through Kotlin delegation, and the filter methods below are also
 * overridden explicitly, each forwarding its arguments unchanged to filterDelegate.
 */
class MyAroundViewModel(
    private val preferenceStorage: PreferenceStorage,
    private val locationDelegate: LocationViewModelDelegate,
    private val filterDelegate: FilterViewModel,
) : BaseViewModel(),
    LocationViewModelDelegate by locationDelegate,
    FilterViewModel by filterDelegate {

    // 현재 검색 지역
    var currentAddress: Region? = null
        /**
         * Written only by updateSearchRegion, and read here only for the analytics region id.
         */
        private set

    /**
     * 검색 필터
     * */
    private var currentFilters: AroundSearchFilters? = null

    // 지역 정보 갱신 조회
    private var aroundJob: Job? = null
    private var searchFilterJob: Job? = null

    // 지역 명
    private val locationNameData = MediatorLiveData<String>()
    val locationName: LiveData<String> = locationNameData

    /**
     * 검색 필터
     * */
    private val mutableSearchFilters = MediatorLiveData<AroundSearchFilters>()
    val searchFilters: LiveData<AroundSearchFilters> = mutableSearchFilters

    private val flagData = MutableLiveData<Boolean>()
    val flag: LiveData<Boolean> = flagData

    /**
     * With no replay, an action reaches only collectors that are active when it is emitted, and
     * with no collector it is dropped.
     */
    private val eventFlow = MutableSharedFlow<MyAroundAction>()
    val events: SharedFlow<MyAroundAction> = eventFlow

    init {
        // Copies every filter value into searchFilters for as long as scope is active.
        scope.launch {
            filterDelegate.filters.collect { filter ->
                mutableSearchFilters.value = filter
            }
        }
    }

    /**
     * 위치 정보 갱신 및 업데이트시 필요한 데이터 업데이트
     * 1. 주소 및 지정된 위치
     * 2. 지역 명
     * 3. 마지막 사용 지역 업데이트
     * 4. 필터를 업데이트하고, 검색 요청.
     * */
    private suspend fun updateAroundSearchLocation(location: SimpleLocation) {
        val region = getRegion(location)
        // A resolved region's own location replaces the raw coordinates, and the input is kept
        // only when getRegion returns null.
        val updateLocation = region?.location ?: location
        // Carries the current reservation time over, or 0 if none is set, so a change of location
        // keeps the chosen date.
        val reservationDateTimeMs = requestCounter.value ?: 0L
        // Saving happens before the filter update, so a later
        // updateAroundSearchFilterIfDataChanged finds this location through getLastUsedLocation.
        setLastUsedLocation(updateLocation)
        updateAroundSearchFilter(updateLocation, reservationDateTimeMs)
    }

    /**
     * 위치 정보 Apply.
     */
    private fun applyLocation(
        location: SimpleLocation = this.location,
        reservationDateTimeMs: Long = requestCounter.value ?: 0L,
    ) {
        // Each value is written only when it differs from the stored one.
        if (location != this.location) this.location = location
        if (requestCounter.value != reservationDateTimeMs) {
            requestCounter.value = reservationDateTimeMs
        }
        // Runs even when neither value changed, so a call always triggers applyFilters.
        applyFilters()
    }

    /**
     * 로케이션 명 업데이트 & 검색 지역 업데이트
     * */
    private suspend fun updateLocationNameInternal(location: SimpleLocation) {
        locationNameData.value = getLocationName(location)
        // The name is fetched first, and the region and location are written only after that
        // suspension completes.
        updateSearchRegion(location)
    }

    private suspend fun updateSearchRegion(location: SimpleLocation) {
        currentAddress = getRegion(location)
        // After this write, the location comparison in applyLocation finds no change and skips its
        // own write.
        this.location = location
    }

    /**
     * 필터 업데이트는 빈도가 짧은 경우 마지막 요청만 전송한다.
     * */
    fun updateAroundSearchFilter(location: SimpleLocation, reservationDateTimeMs: Long) {
        // When two calls come in quickly, the first job is cancelled at its next suspension point,
        // so only the second location is named and applied.
        searchFilterJob?.cancel()
        searchFilterJob = scope.launch {
            updateLocationNameInternal(location)
            applyLocation(location, reservationDateTimeMs)
        }
    }

    /**
     * 마지막 사용 지역을 갱신할 필요가 있으면 넣도록 한다.
     * */
    fun updateAroundSearchFilterIfDataChanged(delayTimeMs: Long = 50L) {
        aroundJob?.cancel()
        aroundJob = scope.launch {
            // Debounce: any call made within delayTimeMs of an earlier one cancels that earlier
            // one before it checks anything.
            delay(delayTimeMs)
            // 마지막 지역 업데이트
            val location = getLastUsedLocation() ?: if (this@MyAroundViewModel.location.isPositive()) {
                this@MyAroundViewModel.location
            } else {
                getDefaultLocation()
            } ?: throw UnknownException()
            // 마지막 위치가 수정되었을 경우 아래와 같이 업데이트 하도록 한다.
            if (this@MyAroundViewModel.location != location) {
                updateLocationNameInternal(location)
                // Uses the default reservation time, which is the current requestCounter value.
                applyLocation(location)
            }

        }
    }

    /**
     * 현재 위치로 검색 필터 업데이트
     * */
    fun updateCurrentAround() = scope.launch {
        // If no current location is available, the coroutine ends without any update.
        val location = getCurrentLocation() ?: return@launch
        updateAroundSearchLocation(location)
    }

    /**
     * 스킴으로 전달된 필터를 적용한다.
     * */
    fun applySchemeFilters(around: Scheme.MyAround) {
        val newAroundSearchFilters = AroundSearchFilters(
            around.searchType,
            around.sortOptionCode,
            around.radiusCode,
            around.shopDetailedCodes,
            around.maxPrice,
            around.minPrice,
            around.productCategory,
            around.searchTagCode,
            if (around.isToday) System.currentTimeMillis() else around.reservationDateTimeMs,
            around.location,
        )
        val reservationDateTimeMs = newAroundSearchFilters.reservationDateTime
        if (newAroundSearchFilters.location != location) location = newAroundSearchFilters.location
        if (requestCounter.value != reservationDateTimeMs) requestCounter.value = reservationDateTimeMs
        currentFilters = newAroundSearchFilters
        // With no tab matching the scheme's search type, the method returns with location,
        // reservation time and currentFilters already written, but without calling initialize.
        val tab = searchOptionList.value.find { tab -> tab.aroundServiceType == around.searchType } ?: return
        initialize(tab, newAroundSearchFilters)
    }

    override fun selectServiceTab(aroundServiceTab: AroundServiceTab) = filterDelegate.selectServiceTab(aroundServiceTab)
    override fun onServiceTabSelected(aroundServiceTab: AroundServiceTab) =
        filterDelegate.onServiceTabSelected(aroundServiceTab)

    override fun selectRadius(radius: Radius) = filterDelegate.selectRadius(radius)
    override fun onRadiusSelected(radius: Radius) = filterDelegate.onRadiusSelected(radius)

    override fun selectPriceRange(productPriceFilter: ProductPriceRange) = filterDelegate.selectPriceRange(productPriceFilter)
    override fun onPriceRangeSelected(productPriceFilter: ProductPriceRange) =
        filterDelegate.onPriceRangeSelected(productPriceFilter)

    override fun selectDetailCodes(detailCodes: List<ShopDetailCode>) = filterDelegate.selectDetailCodes(detailCodes)
    override fun onDetailCodesSelected(selectedDetailCodes: List<ShopDetailCode>) =
        filterDelegate.onDetailCodesSelected(selectedDetailCodes)

    override fun selectSortOption(sortOption: SortOption) = filterDelegate.selectSortOption(sortOption)
    override fun onSortOptionSelected(sortOption: SortOption) = filterDelegate.onSortOptionSelected(sortOption)

    override fun retry() = filterDelegate.retry()

    override fun applyFilters() = filterDelegate.applyFilters()
    override fun resetFilters() {
        filterDelegate.resetFilters()
    }

    fun updateCurrentLocationIfPossible() = scope.launch {
        // Acts at most once for each stored flag. The flag is saved before the permission check
        // runs, so a cancelled or failed check is not repeated.
        val viewedPermissionScreen = preferenceStorage.isViewedMyAroundLocationPermissionScreen
        if (viewedPermissionScreen) return@launch
        preferenceStorage.isViewedMyAroundLocationPermissionScreen = true
        // Each LoadState2 result listed here is turned into exactly one action on events.
        when (val result = getLocationPermissionStatus(true)) {
            is LoadState2.Loading -> eventFlow.emit(MyAroundAction.NavigateToSearch)
            is LoadState2.Idle -> eventFlow.emit(MyAroundAction.NavigateBack)
            is LoadState2.Failure -> eventFlow.emit(MyAroundAction.ShowEmpty)
            is LoadState2.Success -> eventFlow.emit(MyAroundAction.ShowLoading)
            is LoadState2.ResolutionRequired -> eventFlow.emit(MyAroundAction.NavigateToResolutionRequiredDialogAction(result.exception))
            is LoadState2.Empty -> eventFlow.emit(MyAroundAction.NavigateToHome)
        }
    }

    /**
     * 위치 검색 화면 이동
     * */
    fun navigateToLocationSearch() = scope.launch {
        // Passes true, whereas onLocationNameClicked passes false for the same action, and 0 is
        // sent when requestCounter has no value.
        eventFlow.emit(MyAroundAction.ShowLocationDetail(location, requestCounter.value ?: 0, true))
    }

    /**
     * 위치 이름 클릭: 위치 이름 클릭
     * 1. 위치 정보 편집 화면으로 이동.
     * */
    fun onLocationNameClicked() {
        scope.launch {
            val kind = NearbyTopEvents.regionNameSelect
            // Empty strings are logged when there is no region yet or no tab in the replay cache.
            val regionId = currentAddress?.regionId ?: ""
            val shopCategory = aroundTabs.replayCache.firstOrNull()?.aroundServiceType.orEmpty()
            val props = mapOf("region" to regionId, "shop_category" to shopCategory)
            TaldanorAnalytics.logClickWithProps(kind, useCurrentScreenInfo = true, customProperties = props)
            val event = MyAroundAction.ShowLocationDetail(location, requestCounter.value ?: 0, false)
            eventFlow.emit(event)
        }
    }

    /**
     * 필터 검색 클릭: 로그 전송 후 위치 검색 화면으로 이동
     * */
    fun onFilterSearchClicked() {
        // Logging runs synchronously on the caller, and only the navigation is launched in a
        // coroutine.
        val kind = NearbyTopEvents.reservationDatetimeSelect
        val regionId = currentAddress?.regionId ?: ""
        val shopCategory = aroundTabs.replayCache.firstOrNull()?.aroundServiceType.orEmpty()
        val props = mapOf("region" to regionId, "shop_category" to shopCategory)
        TaldanorAnalytics.logClickWithProps(kind, useCurrentScreenInfo = true, customProperties = props)
        navigateToLocationSearch()
    }

    fun onResetFilters() {
        val kind = NearbyTopEvents.clearReservationDatetimeSelect
        TaldanorAnalytics.logClickWithKindAndFlag(kind)
        // Only the reservation time is reset to 0, the location keeps its default value of
        // this.location, and applyFilters then runs.
        applyLocation(reservationDateTimeMs = 0L) // 초기화 사용
    }

    /**
     * Returns whatever applySchemeFilters or setSearchFilters stored last, which can be null.
     */
    fun getSearchFilters(): AroundSearchFilters? = currentFilters

    fun setSearchFilters(filters: AroundSearchFilters?) {
        currentFilters = filters
    }

}
