/*
 * Backs the exhibition detail screen: it loads an exhibition header and its collection list, then
 * a paged product list for one collection, filtered by location, radius and sort.
 * loadExhibitionDetail must run first. It fills the radius and sort option lists, the starting
 * location and the default filters, and it stores the exhibition, which loadExhibitionMenus needs
 * for its id. Menu results arrive through menuLoadResults from the ExhibitionMenuDelegate, and
 * applyResult copies their filters back into the LiveData fields. Later reloads default to the
 * filter values the last result held. User clicks become one-shot Event values on actions, and
 * coupon redeem failures go to error.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.analytics2.ContestPlanClickEvents
import app.analytics2.ShopTabEvents
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toCouponEvent
import com.kakao.beauty.taldanor.analytics.toExhibitionEvent
import com.kakao.beauty.taldanor.analytics.toMenuItemEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.location.LocationViewModelDelegate
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.menu.ExhibitionMenuDelegate
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source.LoadedCallback
import com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition.source.MenuLoadResult
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.SortOptionCode
import coupon.GetCouponByCode
import app.model2.Coupon2
import app.model2.Exhibition
import app.model2.ExhibitionCollection
import app.model2.MenuEntry2
import resources2.Event
import theme.usecase.ExhibitionDefaultSearchRadiusUseCase
import theme.usecase.ExhibitionDefaultSortOptionUseCase
import theme.usecase.ExhibitionDetailUseCase
import theme.usecase.ExhibitionSearchRadiusListUseCase
import theme.usecase.ExhibitionSortOptionListUseCase
import kotlinx.coroutines.launch
import menu.MenuEventListener
import pellenia.RedeemListener
import result.Result2

/**
 * 기획전 상세 ViewModel
 *
 * 기획전 seq 의 기획전 상세 정보
 *  - 헤더
 *    - 기획전 상세 정보: [Exhibition]
 *    - 기획전 내 카테고리 목록: [Exhibition.collections]
 *
 * 기획전 seq, 기획전 카테고리 seq 의 프로덕트 목록
 *  - 하단 목록
 *    - 프로덕트 목록
 *    - 위치
 *    - 반경
 *    - 정렬 : [SortOptionCode]
 *
 */
class ExhibitionDetailViewModel(
    private val defaultSearchRadiusUseCase: ExhibitionDefaultSearchRadiusUseCase,
    private val defaultSortOptionCodeUseCase: ExhibitionDefaultSortOptionUseCase,
    private val sortOptionCodesUseCase: ExhibitionSortOptionListUseCase,
    private val searchRadiusListUseCase: ExhibitionSearchRadiusListUseCase,
    private val exhibitionDetailUseCase: ExhibitionDetailUseCase,
    private val registerRedeemCouponUseCase: GetCouponByCode,
    locationViewModelDelegate: LocationViewModelDelegate,
    exhibitionMenuViewModelDelegate: ExhibitionMenuDelegate
) : BaseViewModel(),
    LoadedCallback<MenuEntry2>,
    LocationViewModelDelegate by locationViewModelDelegate,
    ExhibitionMenuDelegate by exhibitionMenuViewModelDelegate,
    RedeemListener,
    FilterListener,
    MenuEventListener {

    /**
     * 지역 요청값
     *  - 라스트 사용 위치
     *  - 기본 위치
     */
    private val locationLiveData = MutableLiveData<SimpleLocation>()

    /**
     * 지역명, 위치 -> 지역명
     */
    private val mutableRegionName = MediatorLiveData<String>()
    /**
     * Set directly in loadExhibitionDetail, and after that only by loadExhibitionMenus when the
     * requested location differs from the current one.
     */
    val regionName: LiveData<String> get() = mutableRegionName

    /**
     * 카테고리(컬렉션)
     */
    private val mutableMenus = MediatorLiveData<List<ExhibitionCollection>>()
    val menus: LiveData<List<ExhibitionCollection>> get() = mutableMenus

    /**
     * 메뉴 전체 개수
     */
    private val mutableItemCount = MediatorLiveData<Int>()
    /**
     * Holds the totalCount of the last menu load result, not the size of the loaded page.
     */
    val itemCount: LiveData<Int> get() = mutableItemCount

    /**
     * 기획전 서비스 서버 응답
     *  - 검색 반경(거리) 기본값
     *
     * 필터 요청값 변경
     *  - 거리 옵션
     */
    private val mutableRadius = MediatorLiveData<Int?>()
    val radius: LiveData<Int?> get() = mutableRadius
    /**
     * Filled once by loadExhibitionDetail and left empty if that request fails, which turns off
     * the radius picker action in onRadiusSelected.
     */
    private var radiusList: List<Int> = emptyList()

    /**
     * 기획전 서비스 서버 응답
     *  - 정렬 기본값
     *
     * 필터 요청값 변경
     *  - 정렬 옵션
     */
    private val mutableSortOption = MediatorLiveData<SortOptionCode?>()
    val sortOption: LiveData<SortOptionCode?> get() = mutableSortOption
    /**
     * Left empty when the option list request fails, which turns off the sort picker action in
     * onSortSelected.
     */
    private var sortOptionCodes: List<SortOptionCode> = emptyList()

    /**
     * 기획전 요청값
     */
    private var collectionId: Long = 0

    /**
     * 기획전 응답값
     *  - 기획전 seq
     */
    private val mutableCollectionInfo = MediatorLiveData<Event<Exhibition>>()
    /**
     * Wrapped in Event for one-time UI handling, but the code here also reads its content as the
     * current exhibition, for example to get the id in loadExhibitionMenus.
     */
    val collectionInfo: LiveData<Event<Exhibition>> get() = mutableCollectionInfo

    private val mutablePagedMenus = MediatorLiveData<Event<PagedList<MenuEntry2>>>()
    val pagedMenus: LiveData<Event<PagedList<MenuEntry2>>> get() = mutablePagedMenus

    /**
     * 사용자 액션 이벤트
     */
    private val mutableActions = MediatorLiveData<Event<ExhibitionDetailState>>()
    val actions: LiveData<Event<ExhibitionDetailState>> get() = mutableActions

    private val mutableError = MediatorLiveData<Event<Exception>>()
    val error: LiveData<Event<Exception>> get() = mutableError

    /**
     * Every menu load finished by the delegate flows through applyResult, so the filter fields
     * always reflect the last loaded page rather than what was requested.
     */
    init {
        mutablePagedMenus.addSource(menuLoadResults) {
            val result = it.content
            applyResult(result)
        }
    }

    /**
     * Overwrites collectionId and the location, radius and sort fields, so the default arguments
     * of the next loadExhibitionMenus call repeat this result's request.
     */
    private fun applyResult(result: MenuLoadResult<MenuEntry2>) {
        collectionId = result.collectionId
        mutableItemCount.value = result.totalCount

        locationLiveData.value = result.simpleLocation
        mutableRadius.value = result.radius
        mutableSortOption.value = result.sort
        mutablePagedMenus.value = Event(result.menus)
    }

    /**
     * The loads run one after another inside a single coroutine, so the defaults for radius and
     * sort are in place before the first menu load reads them.
     */
    fun loadExhibitionDetail(exhibitionId: Long, collectionId: Long, collectionName: String?) = scope.launch {
        // A failed option request gives an empty list instead of an error.
        radiusList = (searchRadiusListUseCase() as? Result2.Success)?.data ?: emptyList()

        sortOptionCodes = (sortOptionCodesUseCase() as? Result2.Success)?.data ?: emptyList()

        // Uses the last used location if there is one, otherwise the default location.
        locationLiveData.value = getLastUsedLocation() ?: getDefaultLocation()

        locationLiveData.value?.let {
            mutableRegionName.value = getLocationName(it)
        }

        // A failed default request leaves the value null; a null sort later makes
        // loadExhibitionMenus return without loading.
        mutableRadius.value = (defaultSearchRadiusUseCase() as? Result2.Success)?.data

        mutableSortOption.value = (defaultSortOptionCodeUseCase() as? Result2.Success)?.data

        val result = exhibitionDetailUseCase(exhibitionId)
        if (result is Result2.Success) {
            // If the exhibition data is null, the coroutine stops here, and no collection or menu
            // list is published.
            val exhibition = result.data ?: return@launch
            mutableCollectionInfo.value = Event(exhibition)
            mutableMenus.value = exhibition.collections

            // Picks a collection by id, then by name, then the first one. For example, with ids
            // [3, 5], a requested id of 7 and a name matching 5, collection 5 is loaded. An empty
            // list loads nothing.
            exhibition.collections.run {
                firstOrNull { it.id == collectionId }
                    ?: firstOrNull { it.name == collectionName }
                    ?: firstOrNull()
            }?.let { selectedCollection ->
                loadExhibitionMenus(collectionId = selectedCollection.id)
            }
        }
        // A failed detail request is thrown inside the launched coroutine and is not posted to
        // error.
        if (result is Result2.Failure) {
            throw result.exception
        }
    }

    /**
     * Does nothing until an exhibition has been loaded.
     */
    fun onCollectionDetailClicked() {
        mutableCollectionInfo.value?.content?.let {
            TaldanorAnalytics.logClickWithMeta(ContestPlanClickEvents.contestShare, it.toExhibitionEvent())
            mutableActions.value = Event(ExhibitionDetailState.ExhibitionLoaded(it))
        }
    }

    override fun onMenuSelected(menu: MenuEntry2) {
        TaldanorAnalytics.logClick(ContestPlanClickEvents.productListProduct, menu.toMenuItemEvent())
        mutableActions.value = Event(ExhibitionDetailState.CollectionSelected(menu.id))
    }

    /**
     * 선택한 컬렉션의 기획전 메뉴 목록을 요청한다.
     * 위치가 바뀌었으면 지역명을 먼저 갱신한다.
     */
    fun loadExhibitionMenus(
        collectionId: Long = this.collectionId,
        sort: SortOptionCode? = mutableSortOption.value,
        location: SimpleLocation? = locationLiveData.value,
        radius: Int? = mutableRadius.value
    ) = scope.launch {
        // Zero stands in for "no exhibition loaded yet", and the guard below rejects it.
        val exhibitionId = mutableCollectionInfo.value?.content?.id ?: 0L

        // Drops the request silently when no exhibition is loaded, the collection is unset or no
        // sort is known.
        if (exhibitionId <= 0 || collectionId <= 0 || sort == null) return@launch

        // Compared before applyResult replaces locationLiveData, so the region name is looked up
        // only when the location really changes.
        if (location != null && location != locationLiveData.value) {
            updateLocationName(location)
        }
        // Passes control to the six-argument overload reached through the delegate, passing this
        // ViewModel's scope.
        loadExhibitionMenus(exhibitionId, collectionId, sort, location, radius, scope)
    }

    fun openLocationSearch() {
        TaldanorAnalytics.logClickWithKindAndFlag(ContestPlanClickEvents.filterLocation)
        // With no current location, an empty SimpleLocation is sent so the screen still opens.
        mutableActions.value = Event(ExhibitionDetailState.LocationChanged(locationLiveData.value ?: SimpleLocation()))
    }

    private suspend fun updateLocationName(location: SimpleLocation) {
        mutableRegionName.value = getLocationName(location)
    }

    /**
     * Only asks the screen to show the radius picker; the reload happens when the screen later
     * calls loadExhibitionMenus with the chosen value.
     */
    override fun onRadiusSelected(radius: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(ContestPlanClickEvents.filterDistance)
        if (radius > 0 && radiusList.isNotEmpty()) {
            mutableActions.value = Event(ExhibitionDetailState.RadiusChanged(radius, radiusList))
        }
    }

    /**
     * Like onRadiusSelected, this only emits SortChanged and does not reload the list itself.
     */
    override fun onSortSelected(sortOptionCode: SortOptionCode) {
        TaldanorAnalytics.logClickWithKindAndFlag(ContestPlanClickEvents.filterSort)
        if (sortOptionCodes.isNotEmpty()) {
            mutableActions.value = Event(ExhibitionDetailState.SortChanged(sortOptionCode, sortOptionCodes))
        }
    }

    override fun onRedeemCodeSubmitted(redeemCode: String) {
        val params = HashMap<String, Any?>()
        mutableCollectionInfo.value?.let { event ->
            params["expire_date"] = event.content.couponExpiredDate
        }
        registerRedeemCoupon(redeemCode)
    }

    /**
     * On success it logs the coupon against the last applied collectionId and emits Idle; on
     * failure it posts the exception to error.
     */
    private fun registerRedeemCoupon(redeemCode: String) = scope.launch {
        val result = registerRedeemCouponUseCase(redeemCode)
        if (result is Result2.Success) {
            val coupon = result.data
            val couponEvent = Coupon2.ExhibitionCoupon(
                id = this@ExhibitionDetailViewModel.collectionId,
                name = null,
                couponName = coupon.name,
                couponPrice = coupon.discountAmount,
                expireDate = coupon.endDateTimeOfValidity,
                couponId = coupon.id
            ).toCouponEvent()
            TaldanorAnalytics.logClickWithKindAndFlag(ShopTabEvents.exhibitionCouponSelection)
            TaldanorAnalytics.logClickSimple(ShopTabEvents.exhibitionCouponSelection, couponEvent)
            mutableActions.value = Event(ExhibitionDetailState.Idle)
        }
        if (result is Result2.Failure) {
            mutableError.value = Event(result.exception)
        }
    }
}
