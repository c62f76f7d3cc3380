/*
 * Loads and exposes the data for a shop's home screen. loadData runs one coroutine that calls the
 * use cases one after another and writes each successful result into a private MutableLiveData
 * source. The public LiveData fields are maps over those sources, so they stay empty until the
 * matching load succeeds. Click callbacks from the listener interfaces send analytics and post
 * one-shot Event values that the screen observes, such as tab indexes and shop/item id pairs.
 * Favorite toggling feeds two MediatorLiveData: a favorite flag and a counter. onLoadCompleted
 * reads the shop detail through requireValue, so it expects the shop detail to have loaded first.
 */
package com.kakao.beauty.hairshop.ui.shopdetail.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.beauty.domain.taldanor.shop.usecase.AddFavoriteShopUseCase
import com.beauty.domain.taldanor.shop.usecase.DeleteFavoriteShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetPhotoReviewsByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetPickMenuByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetRelatedStyleBookByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetRepresentativeDesignerByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetRepresentativeMenuByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetReviewsByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetShopCouponListUseCase
import com.beauty.domain.taldanor.shop.usecase.GetShopDetailUseCase
import com.beauty.domain.taldanor.shop.usecase.GetStylePhotosByShopUseCase
import com.beauty.domain.taldanor.shop.usecase.GetYoutubeByShopUseCase
import resources2.Event
import com.kakao.beauty.domain.taldanor.coupon.RegisterCouponByTypeUseCase
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.ui.base.BaseViewModel
import com.kakao.beauty.hairshop.ui.campaign.container.CampaignDelegate
import com.kakao.beauty.hairshop.ui.coupons.CouponActionListener
import com.kakao.beauty.hairshop.ui.designer.list.DesignerSelectionListener
import com.kakao.beauty.hairshop.ui.designer.list.summery.DesignerSummeryListener
import com.kakao.beauty.hairshop.ui.designer.list.summery.DesignerSummeryState
import com.kakao.beauty.hairshop.ui.menu.list.MenuActionListener
import com.kakao.beauty.hairshop.ui.menu.list.summery.MenuSummeryListener
import com.kakao.beauty.hairshop.ui.review.summery.ReviewSummeryViewModel
import com.kakao.beauty.hairshop.ui.sns.MagazineActionListener
import com.kakao.beauty.hairshop.ui.style.book.summery.StyleBookSummeryListener
import com.kakao.beauty.hairshop.ui.style.photo.summery.LanveMexSummeryViewModel
import com.kakao.beauty.hairshop.ui.style.summery.StyleSummeryListener
import result.Result2 as Result
import com.kakao.beauty.model.flatMap
import com.kakao.beauty.model.taldanor.Coupon
import com.kakao.beauty.model.taldanor.CouponList
import com.kakao.beauty.model.taldanor.Designer
import app.model2.DesignerSummary
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.Menu
import com.kakao.beauty.model.taldanor.MenuOption
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.ShopDetail
import app.model2.YoutubeChannel
import app.model2.YoutubeVideo
import com.kakao.beauty.util.LiveDataUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Campaign members come from the constructor's CampaignDelegate through Kotlin delegation, so
 * loadCampaign in loadContainerCampaign runs on that delegate.
 */
class ShopDetailHomeViewModel(
    private val getShopDetailUseCase: GetShopDetailUseCase,
    private val addFavoriteShopUseCase: AddFavoriteShopUseCase,
    private val deleteFavoriteShopUseCase: DeleteFavoriteShopUseCase,
    private val getShopCouponListUseCase: GetShopCouponListUseCase,
    private val getStylePhotosByShopUseCase: GetStylePhotosByShopUseCase,
    private val getPhotoReviewsByShopUseCase: GetPhotoReviewsByShopUseCase,
    private val getReviewsByShopUseCase: GetReviewsByShopUseCase,
    private val getPickMenuByShopUseCase: GetPickMenuByShopUseCase,
    private val getRepresentativeMenuByShopUseCase: GetRepresentativeMenuByShopUseCase,
    private val getRepresentativeDesignerByShopUseCase: GetRepresentativeDesignerByShopUseCase,
    private val registerCouponByTypeUseCase: RegisterCouponByTypeUseCase,
    private val getRelatedStyleBookByShopUseCase: GetRelatedStyleBookByShopUseCase,
    private val getYoutubeByShopUseCase: GetYoutubeByShopUseCase,
    containerCampaignViewModelDelegate: CampaignDelegate,
) : BaseViewModel(), CouponActionListener, MenuActionListener, MenuSummeryListener, DesignerSelectionListener,
    DesignerSummeryListener, DesignerSummeryState, StyleBookSummeryListener, StyleSummeryListener,
    MagazineActionListener, CampaignDelegate by containerCampaignViewModelDelegate {

    /** shopDetail **/
    private val shopDetailSource = MutableLiveData<ShopDetail>()
    /**
     * Read-only view of the shop detail source. Every shop-derived field below maps from it, and
     * both mediators in the init blocks observe it.
     */
    private val shopDetailEvent: LiveData<ShopDetail> get() = shopDetailSource

    /** couponList **/
    private val couponListSource = MutableLiveData<CouponList>()
    private val couponListEvent: LiveData<CouponList> get() = couponListSource

    /** lanveMexSummary **/
    private val lanveMexSummarySource = MutableLiveData<LanveMexSummeryViewModel.UiData>()
    val lanveMexSummary: LiveData<LanveMexSummeryViewModel.UiData> get() = lanveMexSummarySource

    /** reviewSummary **/
    private val reviewSummarySource = MutableLiveData<ReviewSummeryViewModel.UiData>()
    val reviewSummary: LiveData<ReviewSummeryViewModel.UiData> get() = reviewSummarySource

    /** pickMenu **/
    private val pickMenuSource =
        MutableLiveData<Pair<List<Menu>, List<MenuOption>>>()
    private val pickMenus: LiveData<Pair<List<Menu>, List<MenuOption>>> get() = pickMenuSource

    /** representativeDesigners **/
    private val designerSummarySource = MutableLiveData<DesignerSummary>()
    private val designerSummaryEvent: LiveData<DesignerSummary> get() = designerSummarySource

    /** styleBookItems **/
    private val styleBooksSource = MutableLiveData<List<Magazine>>()
    val styleBooks: LiveData<List<Magazine>> get() = styleBooksSource

    /** youtube **/
    private val youtubeSource = MutableLiveData<YoutubeChannel>()
    /**
     * Assigned once rather than through a getter; it is the same object as youtubeSource.
     */
    private val youtube: LiveData<YoutubeChannel> = youtubeSource

    /** LiveData **/
    val shopName: LiveData<String> = shopDetailEvent.map { it.fullName }
    val shopRating = shopDetailEvent.map { it.reviewTotalPoint }
    val visibleBestShop = shopDetailEvent.map { it.bestShop }
    val bestShopImageUrl = shopDetailEvent.map { it.bestShopImageUrl }
    val regularHolidayText = shopDetailEvent.map { it.regularHolidayText }
    private val exclusiveShop = MutableLiveData<Boolean>()
    val exclusiveShopEvent: LiveData<Boolean> get() = exclusiveShop
    /**
     * A null announcement becomes an empty string, so observers never get null here; shopIntro and
     * announcementContents do the same.
     */
    val announcementTitle = shopDetailEvent.map { it.announcementTitle ?: "" }
    val announcementContents = shopDetailEvent.map { it.announcementContents ?: "" }
    /**
     * Written by setUiData and again by onLoadCompleted; in both places an exclusive shop is
     * forced to false whatever isReservable says.
     */
    private val isReservable = MutableLiveData<Boolean>()
    val reservable: LiveData<Boolean> get() = isReservable
    val shopIntro = shopDetailEvent.map { it.shopIntro ?: "" }

    private val visibleShopAdditionalInfo = MutableLiveData<Boolean>()
    val shopAdditionalInfoVisible: LiveData<Boolean> get() = visibleShopAdditionalInfo
    val additionalInfo = shopDetailEvent.map { it.shopAdditionalInfoItem() }
    private val isLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> get() = isLoading
    private val reload = MutableLiveData<Unit>()
    val reloadEvent: LiveData<Unit> get() = reload
    /**
     * Set to an empty Event only in onLoadCompleted.
     */
    private val shopId = MutableLiveData<Event<Unit>>()
    val shopIdEvent: LiveData<Event<Unit>> get() = shopId

    val telNumber = shopDetailEvent.map { it.safeNumber }

    val coupons = couponListEvent.map { it.coupons }
    /**
     * False for an empty coupon list, which lets the view hide the coupon section while coupons
     * still emits [].
     */
    val hasCoupons = couponListEvent.map { it.coupons.isNotEmpty() }
    val couponTotalDiscountAmount = couponListEvent.map { it.totalDiscountAmount }
    private val couponClickEvent = MutableLiveData<Event<Coupon>>()
    val couponClick: LiveData<Event<Coupon>> get() = couponClickEvent
    private val _couponErrorMessage = MutableLiveData<Event<String>>()
    val couponErrorMessage: LiveData<Event<String>> get() = _couponErrorMessage

    /** state **/
    private val containerUpdated = MutableLiveData<Event<Unit>>()
    private val reloadFiredSoon = MutableLiveData<Event<Unit>>()
    /**
     * A counter that goes up by 1 on each shop detail emission and each successful add, and down
     * by 1 on each successful delete. Example: load (1), add favorite (2), remove favorite (1).
     */
    private val visibleState = MediatorLiveData<Int>()
    val visibleStateCount: LiveData<Int> get() = visibleState
    /**
     * Favorite flag. It takes isFavorite from each shop detail, is forced to false after a
     * successful delete, and to true after a successful add.
     */
    private val shopState = MediatorLiveData<Boolean>()
    val favorite: LiveData<Boolean> get() = shopState

    /** visible **/
    val hasStylePhotos = lanveMexSummary.map { it.lanveMexItems.isNotEmpty() }
    val hasReviews = reviewSummary.map { it.totalReviewCount > 0 }
    private val pickMenuList = pickMenus.map { it.first }
    val pickMenuListEvent: LiveData<List<Menu>> get() = pickMenuList
    /**
     * True only when the pick list has items. visiblePickMenu below is true when either list has
     * items. Example: picks [] and options [o1] gives text false and section true.
     */
    override val visiblePickMenuText: LiveData<Boolean> = pickMenuList.map { it.isNotEmpty() }
    override val visiblePickMenu: LiveData<Boolean> =
        pickMenus.map { it.first.isNotEmpty() || it.second.isNotEmpty() }
    private val representativeMenus = pickMenus.map { it.second }
    val representativeMenuEvent: LiveData<List<MenuOption>> get() = representativeMenus
    override val visibleRepresentativeMenu: LiveData<Boolean> = representativeMenus.map { !it.isNullOrEmpty() }
    private val infoClickEvent = MutableLiveData<Event<Unit>>()
    val infoClick: LiveData<Event<Unit>> get() = infoClickEvent
    /**
     * True only for ServiceType.HAIR; every other service type maps to false.
     */
    val isTaldaNor = shopDetailEvent.map { it.serviceType == ServiceType.HAIR }

    override val designerCount: LiveData<Int> = designerSummaryEvent.map { it.totalCount }
    override val minimumDesigners: LiveData<Boolean> =
        designerSummaryEvent.map { it.totalCount > it.designers.size }
    val representativeDesigners = designerSummaryEvent.map { it.designers }
    val visibleStyleBookSummeryLayout = styleBooks.map { it.isNotEmpty() }
    override val styleBookCount: LiveData<Int> = styleBooks.map { it.size }
    val youtubeVideos: LiveData<List<YoutubeVideo>> = youtube.map { it.videos }
    val visibleSnsSummeryLayout = youtubeVideos.map { it.isNotEmpty() }

    init {
        youtube.map { it.thumbnails }
    }

    override val youtubeChannelName: LiveData<String> = youtube.map { it.title }
    override val youtubeSubscriberCount: LiveData<Long> = youtube.map { it.subscriberCount }
    override val youtubeChannelUrl: LiveData<String> = youtube.map { it.url }

    /** event **/
    private val tabEvent = MutableLiveData<Event<Int>>()
    val tabEvent2: LiveData<Event<Int>> get() = tabEvent
    private val designerClickEvent = MutableLiveData<Event<Pair<Long, Long>>>()
    val designerClick: LiveData<Event<Pair<Long, Long>>> get() = designerClickEvent
    private val designerDetailClickEvent = MutableLiveData<Event<Pair<Long, Long>>>()
    val designerDetailClickEvent2: LiveData<Event<Pair<Long, Long>>> get() = designerDetailClickEvent
    private val menuClickEvent = MutableLiveData<Event<Pair<Long, Long>>>()
    val menuClick: LiveData<Event<Pair<Long, Long>>> get() = menuClickEvent
    private val magazineClickEvent = MutableLiveData<Event<Long>>()
    val magazineClick: LiveData<Event<Long>> get() = magazineClickEvent
    private val serviceType = MutableLiveData<Event<ServiceType>>()
    val serviceTypeEvent: LiveData<Event<ServiceType>> get() = serviceType
    private val initialShopId = MutableLiveData<Event<Long>>()
    val initialShopIdEvent: LiveData<Event<Long>> get() = initialShopId
    private val moreClickEvent = MutableLiveData<Event<Unit>>()
    val moreClick: LiveData<Event<Unit>> get() = moreClickEvent

    private val reservationEvent = MutableLiveData<Event<Pair<ShopDetail, List<Menu>>>>()
    val reserve: LiveData<Event<Pair<ShopDetail, List<Menu>>>> get() = reservationEvent

    /**
     * Falls back to -1 until shop detail has loaded. The coupon and favorite calls send this value
     * as the shop id.
     */
    private val currentShopId: Long get() = shopDetailEvent.value?.id ?: -1

    fun onReservationClicked() {
        // Does nothing if shop detail has not loaded yet.
        shopDetailEvent.value?.let {
            AnalyticsTracker.trackAction(
                AnalyticsEvents.Shop.Home.reservation(),
                AnalyticsMapper.shopProperties(it)
            )
            // Sends the shop together with the current pick menus. If pick menus have not loaded,
            // an empty list is sent.
            reservationEvent.value = Event(it to (pickMenuList.value ?: listOf()))
        }
    }

    fun onLoadCompleted() {
        // Reads the shop detail through LiveDataUtils.requireValue, so loadData must have set the
        // shop detail before this is called.
        val shopDetail = LiveDataUtils.requireValue(shopDetailEvent)
        exclusiveShop.value = shopDetail.isExclusive
        isReservable.value = if (shopDetail.isExclusive) false else shopDetail.isReservable
        // setUiData hides the additional info during loading; this shows it only if the shop has
        // any.
        visibleShopAdditionalInfo.value = shopDetail.hasAdditionalInfo
        shopId.value = Event.empty()
        // Clears the loading flag that setUiData turned on.
        isLoading.value = false
    }

    fun trackShopView() {
        shopDetailEvent.value?.let {
            AnalyticsTracker.track(
                AnalyticsEvents.Shop.Home.viewShop(),
                AnalyticsMapper.shopProperties(it)
            )
        }
    }

    /**
     * Returns the Job so the caller can cancel the campaign load or wait for it.
     */
    fun loadContainerCampaign(containerId: String): Job = scope.launch {
        loadCampaign(containerId)
    }

    /* 쿠폰 */
    override fun onCouponClicked(coupon: Coupon) {
        // Registers the coupon with the current shop id. On success the coupon is posted for the
        // view. On failure a message is posted only when the error's cause and its message are
        // both non-null; otherwise the failure goes unreported.
        scope.launch {
            when (val response = registerCouponByTypeUseCase(
                currentShopId,
                couponId = coupon.id,
                couponType = coupon.type
            )) {
                is Result.Success -> couponClickEvent.value = Event(coupon)
                is Result.Failure ->
                    response.error.cause?.message?.let { _couponErrorMessage.value = Event(it) }
            }
        }
    }

    /* 디자이너 */
    override fun onDesignerSelected(item: Designer) {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickDesigner())
        designerClickEvent.value = Event(item.shopId to item.id)
    }

    /* 시술 */
    override fun onMenuSelected(menu: Menu) {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickMenu())
        menuClickEvent.value = Event(menu.shopId to menu.id)
    }

    /* 스타일 */
    override fun onLanveMexSelected() {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickLanveMex())
        // Tab indexes used by this class: 1 from the style photos, 2 from info, and 2 or 3 from
        // the service tab, depending on service type.
        tabEvent.value = Event(1)
    }

    /* 상세 보기 */
    override fun onInfoClicked() {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickInfo())
        tabEvent.value = Event(2)
    }

    /* 더 보기 */
    fun onMoreClicked() {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickMore())
        moreClickEvent.value = Event.empty()
    }

    /* 리뷰 */
    override fun onReviewClicked() {
        // Only records analytics; no event is posted.
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickReview())
    }

    /* 디자이너 상세보기 */
    override fun onDesignerDetailClicked(item: Designer) {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickDesignerDetail())
        designerDetailClickEvent.value = Event(item.shopId to item.id)
    }

    override fun onMoreMenuClicked() {
        // Posts the same infoClick event as the info section, without any analytics call.
        infoClickEvent.value = Event.empty()
    }

    /* 공유 */
    private val share = MutableLiveData<Event<Long>>()
    val shareEvent: LiveData<Event<Long>> get() = share
    fun onShareClicked() {
        shopDetailEvent.value?.let {
            AnalyticsTracker.track(
                AnalyticsEvents.Shop.Home.share(), AnalyticsMapper.shopProperties(
                    it
                )
            )
            share.value = Event(it.id)
        }
    }

    fun onServiceTypeClicked() {
        // Unlike onServiceTabSelected, this reads through requireValue, so it expects shop detail
        // to be loaded.
        serviceType.value = Event(LiveDataUtils.requireValue(shopDetailEvent).serviceType)
    }

    fun onServiceTabSelected() {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickServiceTab())
        shopDetailEvent.value?.let {
            // NAIL shops open tab 2; every other service type opens tab 3.
            tabEvent.value = when (it.serviceType) {
                ServiceType.NAIL -> Event(2)
                else -> Event(3)
            }
        }
    }

    /* 매거진 */
    override fun onMagazineClicked(magazine: Magazine) {
        AnalyticsTracker.track(AnalyticsEvents.Shop.Home.clickMagazine())
        magazineClickEvent.value = Event(magazine.id)
    }

    /* 즐겨 찾기*/
    fun onClickFavoriteShop(): Job = scope.launch {
        // Decides from the shown favorite flag; a null value counts as not favorite, so the shop
        // is added.
        if (favorite.value == true) {
            val result = deleteFavoriteShopUseCase(currentShopId)
            if (result is Result.Success) {
                shopDetailEvent.value?.let {
                    AnalyticsTracker.trackToggle(
                        AnalyticsEvents.Shop.Home.favorite(),
                        false,
                        AnalyticsMapper.shopProperties(it)
                    )
                }
                // Drives the favorite flag to false and takes 1 off the visible-state counter.
                containerUpdated.value = Event.empty()
            }
            // A failure is rethrown inside the launched coroutine, so no analytics or state event
            // is sent for it.
            if (result is Result.Failure) throw result.error
        } else {
            val result = addFavoriteShopUseCase(currentShopId)
            if (result is Result.Success) {
                shopDetailEvent.value?.let {
                    AnalyticsTracker.trackToggle(
                        AnalyticsEvents.Shop.Home.favorite(),
                        true,
                        AnalyticsMapper.shopProperties(it)
                    )
                }
                // Drives the favorite flag to true and adds 1 to the visible-state counter.
                reloadFiredSoon.value = Event.empty()
            }
            if (result is Result.Failure) throw result.error
        }
    }

    /**
     * Runs right after shop detail is stored. It hides the additional info and turns loading on
     * until onLoadCompleted, and fires the reload event.
     */
    private fun setUiData(it: ShopDetail) {
        exclusiveShop.value = it.isExclusive
        isReservable.value = if (it.isExclusive) false else it.isReservable
        visibleShopAdditionalInfo.value = false
        reload.value = Unit
        isLoading.value = true
    }

    /**
     * Called from loadData only after the detail, coupon, menu, designer and style-photo loads
     * have finished without throwing.
     */
    private fun emitShopIdEvent(shopId: Long) {
        initialShopId.value = Event(shopId)
    }

    /**
     * Start Load Data
     */

    private suspend fun loadShopDetailResult(shopId: Long): Result<ShopDetail> =
        getShopDetailUseCase(shopId).also { if (it is Result.Failure) throw it.error }

    /**
     * Like the shop detail loader above, each loader throws the error of a Failure. As a result it
     * only returns Success or Idle, and a throw stops loadData's coroutine.
     */
    private suspend fun loadCouponListResult(shopId: Long): Result<CouponList> =
        getShopCouponListUseCase(shopId).also { if (it is Result.Failure) throw it.error }

    /**
     * flatMap chains the two calls, so representative menus are requested only when pick menus
     * succeed. Both lists are then paired as (picks, representatives).
     */
    private suspend fun loadPickMenuUiDataResult(shopId: Long): Result<Pair<List<Menu>, List<MenuOption>>> =
        getPickMenuByShopUseCase(shopId).flatMap { menus ->
            getRepresentativeMenuByShopUseCase(shopId).flatMap { representativeMenus ->
                Result.Success(menus to representativeMenus)
            }
        }.also { if (it is Result.Failure) throw it.error }

    private suspend fun loadRepresentativeDesignerListResult(shopId: Long): Result<DesignerSummary> =
        getRepresentativeDesignerByShopUseCase(shopId).also { if (it is Result.Failure) throw it.error }

    /**
     * Asks for the first page of photo reviews (page 0, size 10). The full review call runs only
     * if that succeeds, and both results go into one UiData.
     */
    private suspend fun loadReviewSummeryUiDataResult(shopId: Long): Result<ReviewSummeryViewModel.UiData> =
        getPhotoReviewsByShopUseCase(
            shopId = shopId,
            page = 0,
            size = 10,
        ).flatMap { photoReviews ->
            getReviewsByShopUseCase(shopId).flatMap { reviews ->
                Result.Success(ReviewSummeryViewModel.UiData(photoReviews, reviews))
            }
        }.also { if (it is Result.Failure) throw it.error }

    private suspend fun loadStyleBookItemsResult(shopId: Long): Result<List<Magazine>> =
        getRelatedStyleBookByShopUseCase(shopId).also { if (it is Result.Failure) throw it.error }

    private suspend fun loadLanveMexSummeryUiData(
        shopId: Long
    ): Result<LanveMexSummeryViewModel.UiData> {
        // Success is rebuilt into UiData, while Failure and Idle pass through unchanged before the
        // shared throw check.
        return when (val result = getStylePhotosByShopUseCase(shopId = shopId)) {
            is Result.Success -> {
                val data = result.data
                // A null total count becomes Count(0); the title type is built from the same data
                // object it wraps.
                val type = LanveMexSummeryViewModel.TitleType.Count(data.totalCount ?: 0)
                Result.Success(LanveMexSummeryViewModel.UiData(type, data))
            }
            is Result.Failure -> Result.Failure(result.error)
            is Result.Idle -> Result.Idle
        }.also { if (it is Result.Failure) throw it.error }
    }

    private suspend fun loadYoutubeResult(shopId: Long): Result<YoutubeChannel> =
        getYoutubeByShopUseCase(shopId).also { if (it is Result.Failure) throw it.error }

    /**
     * Although declared suspend, it launches in scope and returns at once. The loads run one at a
     * time in the order written. A throw from any loader stops all later loads, and an Idle result
     * leaves its source unchanged.
     */
    suspend fun loadData(shopId: Long) {
        scope.launch {
            val shopDetailResult = loadShopDetailResult(shopId)
            if (shopDetailResult is Result.Success) {
                // Sets the source before setUiData, so mapped fields and both mediators get the
                // new shop in the same pass.
                shopDetailSource.value = shopDetailResult.data
                setUiData(shopDetailResult.data)
            }
            val couponListResult = loadCouponListResult(shopId)
            if (couponListResult is Result.Success) {
                couponListSource.value = couponListResult.data
            }
            val pickMenuResult = loadPickMenuUiDataResult(shopId)
            if (pickMenuResult is Result.Success) {
                pickMenuSource.value = pickMenuResult.data
            }
            val designerResult = loadRepresentativeDesignerListResult(shopId)
            if (designerResult is Result.Success) {
                designerSummarySource.value = designerResult.data
            }

            val lanveMexResult = loadLanveMexSummeryUiData(shopId)
            if (lanveMexResult is Result.Success) {
                lanveMexSummarySource.value = lanveMexResult.data
            }

            // Comes after style photos and before reviews, so observers get the id while reviews,
            // style books and YouTube are still loading.
            emitShopIdEvent(shopId)

            val reviewResult = loadReviewSummeryUiDataResult(shopId)
            if (reviewResult is Result.Success) {
                reviewSummarySource.value = reviewResult.data
            }

            val styleBookResult = loadStyleBookItemsResult(shopId)
            if (styleBookResult is Result.Success) {
                styleBooksSource.value = styleBookResult.data
            }

            val youtubeResult = loadYoutubeResult(shopId)
            if (youtubeResult is Result.Success) {
                youtubeSource.value = youtubeResult.data
            }
        }
    }

    init {
        // Each new shop detail, including a reload, adds 1 to the counter.
        visibleState.addSource(shopDetailEvent) {
            visibleState.value = (visibleState.value ?: 0) + 1
        }
        visibleState.addSource(containerUpdated) {
            visibleState.value = (visibleState.value ?: 0) - 1
        }
        visibleState.addSource(reloadFiredSoon) {
            visibleState.value = (visibleState.value ?: 0) + 1
        }
    }

    /*좋아요 상태변경*/
    init {
        // The favorite flag is reset from the server's isFavorite whenever shop detail is emitted
        // again, which replaces any value forced by a toggle.
        shopState.addSource(shopDetailEvent) {
            shopState.value = it.isFavorite
        }
        shopState.addSource(containerUpdated) {
            shopState.value = false
        }
        shopState.addSource(reloadFiredSoon) {
            shopState.value = true
        }
    }
}
