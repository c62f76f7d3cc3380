/*
 * A view model for a shop map screen that keeps the map position, the user-selected location, the
 * last search filters and the listed shops as LiveData. searchDorlaVel seeds the screen from the
 * cached shop list and stores the filters. Only after that can fetchAroundShops, started by
 * onSearchInThisAreaClick with the selected location, query aroundUseCase; a successful query
 * replaces the list and moves the map. A MediatorLiveData compares the selected location with the
 * map location. Click handlers log analytics and then either emit one-shot Event values on
 * reservationState or pass the click to the unregister-shop delegate.
 */
package com.kakao.beauty.taldanor.ui.myaround.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import usecase.AroundUseCase
import app.dorlavel.ShopEventListener
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toShopImpressionEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.myaround.source.shop.unregister.UnRegisterShopViewModelDelegate
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import com.kakao.beauty.model.taldanor.SimpleLocation
import app.contentmeta.ContentMeta
import resources2.Event
import kotlinx.coroutines.launch
import app.model2.Around
import app.model2.LoadState2 as LoadState
import app.model2.Region
import app.model2.ShopRegister
import app.navigation.AppPage
import result.Result2
import app.shop.cache.ShopListCache
import app.analytics2.NearbyEvents2
import app.analytics2.NearbyMapClickEvents

/**
 * Calls such as getLocationName, getRegion, setLastUsedLocation and getCurrentLocation are not
 * declared in this class, so they come from BaseViewModel or from the two interfaces implemented
 * by delegation to the constructor arguments.
 */
class MyAroundMapViewModel(
    private val aroundUseCase: AroundUseCase,
    private val getAndSetShopListUseCase: ShopListCache,
    private val locationViewModelDelegate: LocationViewModelDelegate,
    private val unRegisterShopViewModelDelegate: UnRegisterShopViewModelDelegate,
) : BaseViewModel(),
    ShopEventListener,
    LocationViewModelDelegate by locationViewModelDelegate,
    UnRegisterShopViewModelDelegate by unRegisterShopViewModelDelegate {

    // 마지막으로 조회한 지역 정보 (분석 및 주변매장 조회에 사용)
    private var region: Region? = null

    // - 마지막에 선택된 지역 옵션
    private val selectedLocationData = MutableLiveData<SimpleLocation>()

    // - 마지막에 유저가 선택한 지역 가져오기
    val lastUsedLocation: LiveData<SimpleLocation?> = observeLastUsedLocation()

    // - 지도에 보이는 위치
    private val mapLocationData = MutableLiveData<SimpleLocation>()
    val mapLocation: LiveData<SimpleLocation> = mapLocationData

    // - 지도에 보이는 지역명
    private val regionNameData = MutableLiveData<String>()
    val regionName: LiveData<String> = regionNameData

    // - 마지막으로 검색한 필터
    private val searchFiltersData = MutableLiveData<AroundSearchFilters>()
    val searchFilters: LiveData<AroundSearchFilters> = searchFiltersData

    // - 선택된 지역과 지도에 보이는 위치가 다른지 여부
    private val locationMatchData = MediatorLiveData<Boolean>()
    /**
     * Holds the result of differsFrom, so it is true when the selected and visible locations
     * differ, and false until both have a value.
     */
    val locationMatch: LiveData<Boolean> =
        locationMatchData

    // - 리스트 되는 매장리스트
    private val shopListData =
        MutableLiveData<Event<Pair<SimpleLocation, List<Around.DetailedAround>>>>()
    val shopList: LiveData<Event<Pair<SimpleLocation, List<Around.DetailedAround>>>> =
        shopListData

    // - 말풍선에 표시될 선택된 매장 정보
    private val selectedShopData = MutableLiveData<Around.DetailedAround?>()
    val selectedShop: LiveData<Around.DetailedAround?> = selectedShopData

    // - 현재 위치 정보
    private val currentLocationData = MutableLiveData<Event<SimpleLocation>>()
    val currentLocation: LiveData<Event<SimpleLocation>> = currentLocationData

    // - 화면 이동 및 위치 상태 이벤트
    private val reservationStateData = MutableLiveData<Event<ReservationState>>()
    val reservationState: LiveData<Event<ReservationState>> = reservationStateData

    init {
        // Each source compares its new value with the other source's current value. For example,
        // if selected is set while the map is still null, the result is false. If the map is then
        // set to a different spot, the result becomes true.
        locationMatchData.addSource(selectedLocationData) { location ->
            locationMatchData.value = mapLocationData.value?.differsFrom(location) ?: false
        }
        locationMatchData.addSource(mapLocationData) { location ->
            locationMatchData.value =
                selectedLocationData.value?.differsFrom(location) ?: false
        }
    }

    // - 리스트 및 화면 갱신에 사용되는 위치를 기준으로 주변매장 조회
    private fun fetchAroundShops(location: SimpleLocation) =
        scope.launch {
            // Nothing is searched until searchDorlaVel has stored filters, so calls made before
            // that return without effect.
            val filters = searchFiltersData.value ?: return@launch
            // The region is resolved before the query so that its regionId can be sent with it. A
            // null region sends a null regionId.
            regionNameData.value = getLocationName(location)
            region = getRegion(location)

            // Always asks for the first page of 30 shops with hasCoupon set to true. orEmpty turns
            // a null radius code into an empty string.
            val searchResult = aroundUseCase.searchAround(
                aroundServiceType = filters.aroundServiceType,
                codes = filters.shopFilterCodes,
                hasCoupon = true,
                latitude = location.latitude,
                longitude = location.longitude,
                radius = filters.radiusCode.orEmpty(),
                page = 1,
                pageSize = 30,
                maxPrice = filters.productMaxPrice,
                minPrice = filters.productMinPrice,
                priceType = filters.productCategory?.name,
                reservationDateTimeMs = filters.reservationDateTime,
                sortType = filters.sortOptionCode,
                regionId = region?.regionId,
            )
            // On success, the list event and the map location are updated first. Updating
            // mapLocationData recomputes locationMatch, and the searched location is then
            // remembered as the last used one.
            if (searchResult is Result2.Success) {
                shopListData.value = Event(Pair(location, searchResult.data.items))
                mapLocationData.value = location

                setLastUsedLocation(location)
            }
            // Rethrows the failure out of the coroutine, so the list and map keep their previous
            // values. Any other Result2 outcome changes nothing.
            if (searchResult is Result2.Error) {
                throw searchResult.exception
            }
        }

    // - 매장 클릭
    override fun onShopItemClick(shop: Around.DetailedAround) {
        // Item, map, register and operation-board clicks go straight to the unregister-shop
        // delegate, and no analytics are logged here for them.
        unRegisterShopViewModelDelegate.onShopItemClick(shop)
    }

    override fun onShopCallClick(shop: Around.DetailedAround) {
        TaldanorAnalytics.logClickWithKind(
            NearbyEvents2.shopPictureSelection,
            meta = shop.toShopImpressionEvent(),
            AppPage.SearchAroundMapPage,
            true,
        )
        // The reservation time falls back to 0L when no filters have been stored yet. The call and
        // bookmark clicks emit ReservationSelected, while the review and detail clicks emit
        // ReservationConfirmed.
        reservationStateData.value =
            Event(
                ReservationState.ReservationSelected(
                    shop.id,
                    searchFilters.value?.reservationDateTime ?: 0L
                )
            )
    }

    // - 매장 지도보기 클릭
    override fun onShopMapClick(shop: Around.DetailedAround) {
        unRegisterShopViewModelDelegate.onShopMapClick(shop)
    }

    // - 현재 위치 클릭
    fun onUserLocationClick() {
        // The region and category properties fall back to empty strings before any region or
        // filters are known.
        TaldanorAnalytics.logClickWithScreen(
            click = NearbyEvents2.userLocationSelection,
            screenInfo = AppPage.SearchAroundMapPage,
            customProperties = mapOf(
                "region" to (region?.regionId ?: ""),
                "shop_category" to (searchFilters.value?.aroundServiceType ?: ""),
            )
        )

        updateCurrentLocationIfPossible()
    }

    // - 매장등록 클릭
    override fun onShopRegisterClick(shopRegister: ShopRegister) {
        unRegisterShopViewModelDelegate.onShopRegisterClick(shopRegister)
    }

    // - 현재 지도 위치 기반 검색하기 클릭
    fun onSearchInThisAreaClick() {
        TaldanorAnalytics.logClickWithScreen(
            click = NearbyEvents2.searchInThisAreaSelection,
            screenInfo = AppPage.SearchAroundMapPage,
            customProperties = mapOf(
                "region" to (region?.regionId ?: ""),
                "shop_category" to (searchFilters.value?.aroundServiceType ?: ""),
            )
        )

        // Searches at the selected location, not at the visible map location. Nothing happens if
        // no location has been selected, and fetchAroundShops also returns early if searchDorlaVel
        // has not stored filters yet.
        selectedLocationData.value?.let { fetchAroundShops(it) }
    }

    // - 지도의 매장 마커 클릭
    fun onShopMarkerClick(shop: Around.DetailedAround?) {
        // Comparing with true is needed because shop can be null. A null shop takes the else
        // branch and then clears the selected shop.
        if (shop?.unRegisterShop == true) {
            TaldanorAnalytics.logClickWithKind(
                click = NearbyMapClickEvents.mapShopList,
                meta = ContentMeta(
                    customProps = mapOf(
                        "region_group_id" to (region?.regionGroupId ?: "")
                    )
                ),
                screenInfo = AppPage.AroundResultPage
            )
        } else {
            TaldanorAnalytics.logClickWithKindAndFlag(NearbyEvents2.shopMarkerSelection, useCurrentScreenInfo = true)
        }

        // Observers of selectedShop get the tapped shop, or null, which clears the balloon.
        selectedShopData.value = shop
    }

    fun onListButtonClick() {
        TaldanorAnalytics.logClickWithScreen(
            click = NearbyEvents2.listButtonSelection,
            screenInfo = AppPage.SearchAroundMapPage,
            customProperties = mapOf(
                "region" to (region?.regionId ?: ""),
                "shop_category" to (searchFilters.value?.aroundServiceType ?: ""),
            )
        )

        // The list button only emits ReservationState.Empty for the screen to react to.
        reservationStateData.value = Event(ReservationState.Empty)
    }

    // - 전달받은 필터와 위치로 지도와 매장리스트 갱신
    fun searchDorlaVel(
        aroundSearchFilters: AroundSearchFilters,
        location: SimpleLocation,
    ) = scope.launch {
        // Sets the same region name and region as fetchAroundShops does, but makes no network
        // query.
        regionNameData.value = getLocationName(location)
        region = getRegion(location)

        // The list comes from the shop list cache rather than from aroundUseCase.
        shopListData.value = Event(Pair(location, getAndSetShopListUseCase.shopList))
        mapLocationData.value = location
        // Filters are stored last, with their location replaced by the given one. From this point
        // on, fetchAroundShops no longer returns early.
        searchFiltersData.value = aroundSearchFilters.copy(location = location)
    }

    // - 선택된 지역옵션 업데이트
    fun setSelectedLocation(location: SimpleLocation) {
        selectedLocationData.value = location
    }

    // - 현재 위치 업데이트
    fun updateCurrentLocationIfPossible() =
        scope.launch {
            // Maps the permission load state one-to-one onto a reservationState event. For
            // example, Failure becomes Done and Success becomes Hidden.
            when (val status = getLocationPermissionStatus(true)) {
                LoadState.Loading -> reservationStateData.value = Event(ReservationState.Loading)
                LoadState.Idle -> reservationStateData.value = Event(ReservationState.Idle)
                LoadState.Failure -> reservationStateData.value = Event(ReservationState.Done)
                LoadState.Success -> reservationStateData.value = Event(ReservationState.Hidden)
                is LoadState.ResolutionRequired -> reservationStateData.value =
                    Event(ReservationState.Failure(status.exception))

                // Only Empty reads the device location. If getCurrentLocation returns null, no
                // event is emitted.
                LoadState.Empty -> {
                    getCurrentLocation()?.let {
                        currentLocationData.value = Event(it)
                    }
                }
            }
        }

    // - 등록요청 업데이트
    fun updateRegisterRequest() =
        scope.launch {
            // Copies the selected shop with isRegisterRequest set to true and reassigns it so
            // observers redraw. A null selection stays null.
            selectedShopData.value = selectedShop.value?.copy(isRegisterRequest = true)
        }

    override fun onShopReviewClick(shop: Around.DetailedAround) {
        TaldanorAnalytics.logClickWithKind(
            NearbyEvents2.shopStyleMoreSelection,
            meta = shop.toShopImpressionEvent(),
            AppPage.SearchAroundMapPage,
            true,
        )
        reservationStateData.value =
            Event(
                ReservationState.ReservationConfirmed(
                    shop.id,
                    searchFilters.value?.reservationDateTime ?: 0L
                )
            )
    }

    override fun onShopOperationBoardClick(shop: Around.SimpleAround) {
        unRegisterShopViewModelDelegate.onShopOperationBoardClick(shop)
    }

    // - 매장 관심 클릭
    override fun onShopBookmarkClick(shop: Around.DetailedAround) {
        TaldanorAnalytics.logClickWithKind(
            NearbyEvents2.shopNameSelection,
            meta = shop.toShopImpressionEvent(),
            AppPage.SearchAroundMapPage,
            true,
        )
        reservationStateData.value =
            Event(
                ReservationState.ReservationSelected(
                    shop.id,
                    searchFilters.value?.reservationDateTime ?: 0L
                )
            )
    }

    // - 매장 디자인보기 클릭
    override fun onShopDetailClick(shop: Around.DetailedAround) {
        TaldanorAnalytics.logClickWithKind(
            NearbyEvents2.shopStyleSelection,
            meta = shop.toShopImpressionEvent(),
            AppPage.SearchAroundMapPage,
            true,
        )
        reservationStateData.value =
            Event(
                ReservationState.ReservationConfirmed(
                    shop.id,
                    searchFilters.value?.reservationDateTime ?: 0L
                )
            )
    }

    /**
     * Read-only view of the last resolved region. It is null until searchDorlaVel or
     * fetchAroundShops has run.
     */
    val currentRegion: Region?
        get() = region
}
