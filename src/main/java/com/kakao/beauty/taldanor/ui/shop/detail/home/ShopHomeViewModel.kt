/*
 * Backs the shop home screen: updateShopBasicInfo takes a ShopDetail, publishes its favorite state
 * and counts, then runs each section's fetch one after another inside a single coroutine, posting
 * every result as an Event. A failed or non-Success fetch becomes an empty list or a zero count,
 * except YouTube, which then posts nothing. The class also implements the screen's listener
 * interfaces, so each click logs an analytics event and posts a ShopDetailAction to navigation.
 * The shopId and serviceType stored by updateShopBasicInfo are read by later click handlers, so
 * that call has to run before those clicks can navigate with real values.
 */
package com.kakao.beauty.taldanor.ui.shop.detail.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.designer.ui.DesignerListener
import app.ids.VideoEventListener
import com.kakao.beauty.domain.taldanor.shop.GetRepresentativePhotoReviewsUseCase
import com.kakao.beauty.domain.taldanor.shop.GetServiceReviewsUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopBannerUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopCouponsUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopEventsUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopInfoUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopMagazinesUseCase
import com.kakao.beauty.domain.taldanor.shop.GetShopReviewsUseCase
import com.kakao.beauty.domain.taldanor.shop.LikeShopUseCase
import com.kakao.beauty.domain.taldanor.shop.UnlikeShopUseCase
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toShopClickEvent
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailAction
import com.kakao.beauty.taldanor.ui.shop.detail.review.toPhotoReviews
import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import com.kakao.beauty.model.taldanor.ReviewReply
import com.kakao.beauty.model.taldanor.ServiceType
import usecase.ReviewLikeToggle
import app.review.ui.ReviewEventListener
import app.photo.adapters.PhotoReviewListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.analytics2.ShopTabEvents2
import app.analytics2.ShopTabEvents2.ShopHomeEvents
import app.contentmeta.ContentMeta
import resources2.Event
import magazine.MagazineEventListener
import res.ids.common.StyleEventListener
import x9.MenuEventListener
import result.Result2
import app.model2.MenuEntry2
import app.model2.RepresentativeMenuInfo
import app.model2.ShopDetail
import app.model2.StyleItem
import app.model2.YoutubeChannel
import app.model2.YoutubeVideo

/**
 * Every use case is called only from a coroutine started on scope, either directly or through the
 * suspend loaders below, so LiveData values are set from inside those coroutines.
 */
class ShopHomeViewModel(
    private val addFavoriteShopUseCase: LikeShopUseCase,
    private val deleteFavoriteShopUseCase: UnlikeShopUseCase,
    private val getRepresentativePickMenusUseCase: GetShopEventsUseCase,
    private val getRepresentativeMenuInfosUseCase: GetShopCouponsUseCase,
    private val getRepresentativeDesignersUseCase: GetShopInfoUseCase,
    private val getRepresentativeStylesUseCase: GetServiceReviewsUseCase,
    private val getRepresentativePhotoReviewsUseCase: GetRepresentativePhotoReviewsUseCase,
    private val getRepresentativeReviewsUseCase: GetShopReviewsUseCase,
    private val getShopMagazinesUseCase: GetShopMagazinesUseCase,
    private val getShopYoutubeContentsUseCase: GetShopBannerUseCase,
    private val recommendUseCase: ReviewLikeToggle
) : BaseViewModel(), ShopHomeEventListener,
    ShopDetailEventListener,
    DesignerListener,
    menu.MenuEventListener,
    MenuEventListener,
    MagazineEventListener,
    StyleEventListener,
    PhotoReviewListener,
    ReviewEventListener,
    VideoEventListener {

    /**
     * Stays 0 until updateShopBasicInfo stores the shop's id; onStyleSelected, the photo review
     * click and onTotalCountChanged all send whatever value it holds at that moment.
     */
    private var shopId = 0L
    /**
     * Stays null until updateShopBasicInfo runs; while it is null, onStyleSelected and the
     * designers loader return without posting anything.
     */
    private var serviceType: ServiceType? = null
    /**
     * Taken from the photo review response's totalCount, or 0 when that fetch fails, and handed to
     * PhotoReviewDetail; the pair in _photoReviews carries the caller's reviewCount instead.
     */
    private var photoReviewTotalCount = 0

    private val _favorite = MutableLiveData<Boolean>()
    override val favorite: LiveData<Boolean> = _favorite

    /**
     * A MediatorLiveData so that the init block can adjust it whenever _favorite changes.
     */
    private val _favoriteCount = MediatorLiveData<Int>()
    override val favoriteCount: LiveData<Int> = _favoriteCount

    private val _reviewCount = MutableLiveData<Int>()
    override val reviewCount: LiveData<Int> = _reviewCount

    private val _pickMenus = MutableLiveData<Event<List<MenuEntry2>>>()
    val pickMenus: LiveData<Event<List<MenuEntry2>>> = _pickMenus

    private val _menuInfos = MutableLiveData<Event<List<RepresentativeMenuInfo>>>()
    val menuInfos: LiveData<Event<List<RepresentativeMenuInfo>>> = _menuInfos

    private val _designers = MutableLiveData<Event<RepresentativeDesigners>>()
    val designers: LiveData<Event<RepresentativeDesigners>> = _designers

    private val _stylePhotos = MutableLiveData<Event<Pair<Int, List<StyleItem>>>>()
    val stylePhotos: LiveData<Event<Pair<Int, List<StyleItem>>>> = _stylePhotos

    private val _photoReviews = MutableLiveData<Event<Pair<Int, List<PhotoReview>>>>()
    val photoReviews: LiveData<Event<Pair<Int, List<PhotoReview>>>> = _photoReviews

    private val _reviews = MutableLiveData<Event<List<Review>>>()
    val reviews: LiveData<Event<List<Review>>> = _reviews

    private val _magazines = MutableLiveData<Event<List<Magazine>>>()
    val magazines: LiveData<Event<List<Magazine>>> = _magazines

    private val _youtubeChannel = MutableLiveData<Event<YoutubeChannel>>()
    val youtubeChannel: LiveData<Event<YoutubeChannel>> = _youtubeChannel

    private val _navigation = MutableLiveData<Event<ShopDetailAction>>()
    val navigation: LiveData<Event<ShopDetailAction>> = _navigation

    private val _reloadDone = MutableLiveData<Event<Unit>>()
    val reloadDone: LiveData<Event<Unit>> = _reloadDone

    /**
     * Has no sources added; only onReviewLike sets it, after a like or unlike succeeds.
     */
    private val _reviewUpdate = MediatorLiveData<Event<Review>>()
    val reviewUpdate: LiveData<Event<Review>> = _reviewUpdate

    init {
        // 좋아요 상태가 바뀌면 좋아요 수를 함께 갱신한다.
        (favoriteCount as MediatorLiveData<Int>).addSource(favorite) {
            // Does nothing while no count has been set yet; otherwise a count of 5 becomes 6 on
            // true and 4 on false, and a count of 0 on false stays 0 because of coerceAtLeast.
            _favoriteCount.value?.let { currentCount ->
                _favoriteCount.value =
                    if (it) currentCount + 1 else (currentCount - 1).coerceAtLeast(0)
            }
        }
    }

    /**
     * Each loader suspends until its fetch returns, so the sections fill in the order written, and
     * the returned Job lets a caller wait for or cancel the whole sequence.
     */
    fun updateShopBasicInfo(shopInfo: ShopDetail): Job =
        scope.launch {
            // like
            _favorite.value = shopInfo.favorite
            // Written after _favorite so that the server's count replaces whatever the favorite
            // listener derived from the changed favorite value.
            _favoriteCount.value = shopInfo.favoriteCount

            // The coupon button's amount (this LiveData feeds the button's label).
            _reviewCount.value = shopInfo.couponTotalPrice

            // 추천메뉴
            _pickMenus.value = Event(
                (getRepresentativePickMenusUseCase.execute(shopInfo.id) as? Result2.Success)?.data
                    ?: emptyList()
            )

            // 대표 메뉴 정보
            _menuInfos.value = Event(
                (getRepresentativeMenuInfosUseCase.execute(shopInfo.id) as? Result2.Success)?.data
                    ?: emptyList()
            )

            // Stored only after both menu fetches finish, so clicks that arrive earlier still see
            // the old shopId and serviceType.
            this@ShopHomeViewModel.shopId = shopInfo.id
            this@ShopHomeViewModel.serviceType = shopInfo.serviceType

            // 대표 디자이너
            loadRepresentativeDesignersInternal(shopInfo.id, shopInfo.serviceType)

            // 스타일 사진
            loadStylePhotosInternal(shopInfo.id, shopInfo.serviceType)

            // Fires once designers and style photos are posted, before the review, magazine and
            // YouTube fetches have started.
            _reloadDone.value = Event(Unit)

            // 리뷰
            loadPhotoReviewsInternal(shopInfo.id, shopInfo.reviewCount)
            loadReviewsInternal(shopInfo.id)

            loadMagazinesInternal(shopInfo.id)

            loadYoutubeContentsInternal(shopInfo.id)
        }

    /**
     * Refreshes only the two review sections and leaves shopId, serviceType and the other sections
     * unchanged.
     */
    fun reloadReview(shopInfo: ShopDetail): Job =
        scope.launch {
            loadPhotoReviewsInternal(shopInfo.id, shopInfo.reviewCount)
            loadReviewsInternal(shopInfo.id)
        }

    private suspend fun loadMagazinesInternal(shopId: Long) {
        val magazines = (getShopMagazinesUseCase.execute(shopId) as? Result2.Success)?.data
        // A failed fetch posts an empty list, so the section is cleared instead of keeping stale
        // magazines.
        _magazines.value = if (magazines != null) Event(magazines) else Event(emptyList())
    }

    private suspend fun loadPhotoReviewsInternal(
        shopId: Long,
        reviewTotalCount: Int,
        sort: String? = null
    ) {
        // Sort is null unless a caller passes one, and the third argument is always 8.
        val reviews =
            (getRepresentativePhotoReviewsUseCase.fetchRepresentativeReviews(
                shopId,
                sort,
                8
            ) as? Result2.Success)?.data
        photoReviewTotalCount = reviews?.totalCount ?: 0
        // On success the pair is (caller's reviewTotalCount, fetched items), for example (120, 8
        // items); on failure it is (0, empty), and photoReviewTotalCount is also reset to 0.
        _photoReviews.value =
            if (reviews != null) Event(reviewTotalCount to reviews.items) else Event(0 to emptyList())
    }

    /**
     * For NAIL this returns before fetching, so any designers value posted earlier stays as it
     * was.
     */
    private suspend fun loadRepresentativeDesignersInternal(
        shopId: Long,
        serviceType: ServiceType
    ) {
        // 네일 업종의 경우 해당 영역 미노출
        if (serviceType == ServiceType.NAIL) return

        // The `?: return` checks the stored serviceType property, not the parameter;
        // updateShopBasicInfo sets that property just before calling, and if it were null nothing
        // would be posted.
        _designers.value =
            (getRepresentativeDesignersUseCase.execute(shopId) as? Result2.Success)?.data?.let {
                Event(
                    RepresentativeDesigners(
                        this@ShopHomeViewModel.serviceType ?: return,
                        it.totalCount,
                        it.designers
                    )
                )
            } ?: Event(
                RepresentativeDesigners(
                    this.serviceType ?: return,
                    0,
                    emptyList()
                )
            ) // 요청 실패 시 0개로 처리
    }

    private suspend fun loadStylePhotosInternal(
        shopId: Long,
        serviceType: ServiceType
    ) {
        // Success posts (totalCount, items); anything else posts (0, empty list), which replaces
        // earlier photos.
        _stylePhotos.value =
            (getRepresentativeStylesUseCase.execute(shopId, serviceType) as? Result2.Success)?.data?.let {
                Event(it.totalCount to it.items)
            } ?: Event(0 to emptyList())
    }

    private suspend fun loadReviewsInternal(shopId: Long) {
        // Only the items are kept; the response's total count is not published here.
        _reviews.value = (getRepresentativeReviewsUseCase.execute(shopId) as? Result2.Success)?.data?.let {
            Event(it.items)
        } ?: Event(emptyList())
    }

    /**
     * On failure nothing is posted, so observers keep the last channel they received.
     */
    private suspend fun loadYoutubeContentsInternal(shopId: Long) {
        (getShopYoutubeContentsUseCase.execute(shopId) as? Result2.Success)?.data?.let {
            _youtubeChannel.value = Event(it)
        }
    }

    // 공통 - 좋아요
    override fun onFavoriteClick(shopInfo: ShopDetail, favorite: Boolean) {
        // The category is sent as the enum constant's name.
        val props = mutableMapOf<String, String>().apply {
            put("shop_category", shopInfo.serviceType.name)
        }
        TaldanorAnalytics.logLikeClick(
            ShopHomeEvents.homeInfoFavoriteSelect,
            favorite,
            ContentMeta(customProps = props)
        )
        // The favorite argument is the state before the click: true removes the favorite and false
        // adds it. _favorite changes only after the call succeeds, and that change then adjusts
        // favoriteCount through the init listener.
        if (favorite) deleteFavoriteShop(shopInfo.id)
        else if (!favorite) addFavoriteShop(shopInfo.id)
    }

    private fun addFavoriteShop(shopId: Long): Job =
        scope.launch {
            // A failure leaves _favorite unchanged, so the like button and the count stay as they
            // were.
            if (addFavoriteShopUseCase.execute(shopId) is Result2.Success) {
                _favorite.value = true
            }
        }

    private fun deleteFavoriteShop(shopId: Long): Job =
        scope.launch {
            // Same as addFavoriteShop: only a Success result clears the favorite state.
            if (deleteFavoriteShopUseCase.execute(shopId) is Result2.Success) {
                _favorite.value = false
            }
        }

    // 메뉴
    override fun onPickMenuClick(menu: MenuEntry2) {
        TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeMenuPickSelect)
        _navigation.value = Event(ShopDetailAction.MenuDetail(menu.id))
    }

    override fun onMenuDetailClick(menuId: Long) {
        // Unlike the home events, this one passes useCurrentScreenInfo = true.
        TaldanorAnalytics.logClickWithKindAndFlag(ShopTabEvents2.reviewListMenuSelect, useCurrentScreenInfo = true)
        _navigation.value = Event(ShopDetailAction.MenuDetail(menuId))
    }

    // 대표 디자이너
    override fun onDesignerProfileClick(designerId: Long) {
        TaldanorAnalytics.logClickWithKindAndFlag(ShopTabEvents2.reviewListStylerSelect, useCurrentScreenInfo = true)
        _navigation.value = Event(ShopDetailAction.DesignerInfo(designerId))
    }

    override fun onDesignerClick(designer: Designer) {
        TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeStylerProfileSelect)
        _navigation.value = Event(ShopDetailAction.DesignerInfo(designer.id))
    }

    override fun onDesignerReservationClick(designer: Designer) {
        TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeStylerReservationSelect)
        _navigation.value = Event(ShopDetailAction.MakeReservation(designer.id))
    }

    // The home rows (ShopDetailEventListener), the designer rows (DesignerListener) and the pick-menu
    // rows (menu.MenuEventListener) call these.
    override fun onDesignerSelected(designer: Designer) = onDesignerClick(designer)

    override fun onMenuSelected(menu: MenuEntry2) = onPickMenuClick(menu)

    /**
     * withCurrentLikeState reaches onFavoriteClick as its favorite argument, so it must be the
     * state before the toggle.
     */
    override fun onLikeClick(shopDetail: ShopDetail, withCurrentLikeState: Boolean) =
        onFavoriteClick(shopDetail, withCurrentLikeState)

    override fun onReviewClick(shopDetail: ShopDetail) = onReviewMoreClick(shopDetail)

    // The buttons row's call area (its binding's callClick) reaches this.
    override fun onReservationClick(shopDetail: ShopDetail) = onCallClick(shopDetail)

    override fun onShareClick(shopDetail: ShopDetail) {
        TaldanorAnalytics.logClick(ShopHomeEvents.homeInfoShareSelect, shopDetail.toShopClickEvent())
        _navigation.value =
            Event(ShopDetailAction.ShopMenuList(shopDetail, _pickMenus.value?.peekContent() ?: emptyList()))
    }

    override fun onShopInfoClick(shopInfo: ShopDetail) {
        _navigation.value = Event(ShopDetailAction.ShopInfo(shopInfo.id))
    }

    override fun onMenuMoreClick(shopInfo: ShopDetail) {
        TaldanorAnalytics.logClick(ShopHomeEvents.homeMenuMoreSelect, shopInfo.toShopClickEvent())
        // Sends the pick menus last posted, read with peekContent, or an empty list if
        // updateShopBasicInfo has not posted any yet.
        _navigation.value =
            Event(ShopDetailAction.ShopMenuList(shopInfo, _pickMenus.value?.peekContent() ?: emptyList()))
    }

    override fun onReviewMoreClick(shopData: ShopDetail) {
        _navigation.value = Event(ShopDetailAction.ShopReviewList(shopData.id))
    }

    override fun onCallClick(shopInfo: ShopDetail) {
        TaldanorAnalytics.logClick(ShopHomeEvents.homeInfoCallSelect, shopInfo.toShopClickEvent())
        // Navigation carries the shop's safeNumber, not an id.
        _navigation.value = Event(ShopDetailAction.CallPhone(shopInfo.safeNumber))
    }

    override fun onMapClick(shopInfo: ShopDetail) {
        TaldanorAnalytics.logClick(ShopHomeEvents.homeInfoLocationSelect, shopInfo.toShopClickEvent())
        _navigation.value = Event(ShopDetailAction.ShopFavorite(shopInfo.id))
    }

    // 매거진
    override fun onMagazineClick(magazine: Magazine) {
        TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeMagazineSelect)
        _navigation.value = Event(ShopDetailAction.MagazineDetail(magazine.id))
    }

    // 스타일
    override fun onStyleSelected(style: StyleItem) {
        TaldanorAnalytics.logClick(ShopHomeEvents.homeStyleSelect, style.toStyleClickEvent())
        // Without a stored serviceType this returns and nothing navigates; the two nulls are
        // passed as they stand.
        _navigation.value = Event(
            ShopDetailAction.StyleDetail(
                shopId,
                serviceType ?: return,
                null,
                null,
                style.index,
                style.id
            )
        )
    }

    // 포토리뷰
    override fun onReviewClick(photoReview: PhotoReview, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            ShopTabEvents2.photoReviewSelect,
            ContentMeta(id = photoReview.id.toString(), type = "review"),
            true
        )
        // Looks up the review by position in the last posted photo review list, so position must
        // be a valid index into that list. It also sends the response-based photoReviewTotalCount,
        // not the count shown in the pair.
        photoReviews.value?.peekContent()?.second?.get(position)?.let { review ->
            _navigation.value = Event(
                ShopDetailAction.PhotoReviewDetail(
                    shopId,
                    position,
                    photoReviewTotalCount,
                    review,
                    null,
                    ProductCategory.UNKNOWN
                )
            )
        }
    }

    override fun onTotalCountChanged(totalCount: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            ShopTabEvents2.reviewMoreSelect,
            ContentMeta(type = "review"),
            true
        )
        // Uses the stored shopId together with the totalCount the caller passes.
        _navigation.value = Event(ShopDetailAction.ProductList(shopId, totalCount, null, null))
    }

    // 리뷰
    override fun onReviewClick(review: Review, position: Int) {
        TaldanorAnalytics.logClickWithKindAndFlag(
            ShopHomeEvents.homeReviewStylerSelect,
            ContentMeta(id = review.id.toString(), type = "review"),
            true
        )
        // Converts the review into photo reviews and keeps the tapped position.
        _navigation.value = Event(ShopDetailAction.PhotoReviewList(review.toPhotoReviews(), position))
    }

    override fun onReviewWrite(review: Review) {
        // Passes both the review's id and its reply's id.
        _navigation.value = Event(ShopDetailAction.ReviewReply2(review.id, review.reply.id))
    }

    override fun onReplyProfileClick(review: Review) {
        // Only replies of type Designer whose review has a designerId above 0 navigate; other
        // replies and ids of 0 or less do nothing.
        when (review.reply.type) {
            ReviewReply.Type.Designer ->
                if (review.designerId > 0L) {
                    _navigation.value = Event(ShopDetailAction.DesignerInfo(review.designerId))
                }
            else -> Unit
        }
    }

    override fun onReviewReport(review: Review) {
        _navigation.value = Event(ShopDetailAction.ReviewDetail(review))
    }

    override fun onReviewLike(review: Review) {
        scope.launch {
            // A review already recommended is cancelled and one not recommended is liked. For
            // example, a recommended review with count 3 becomes not recommended with 2, and an
            // unrecommended one with 3 becomes recommended with 4. A failed call posts nothing.
            val result = if (review.isRecommend) recommendUseCase.cancelReviewLike(review.id)
            else recommendUseCase.likeReview(review.id)
            if (result is Result2.Success) {
                _reviewUpdate.value = Event(
                    review.copy(
                        isRecommend = !review.isRecommend,
                        recommendCount = if (!review.isRecommend) review.recommendCount + 1
                        else review.recommendCount - 1
                    )
                )
            }
        }
    }

    override fun onVideoClick(video: YoutubeVideo) {
        TaldanorAnalytics.logClickWithKindAndFlag(ShopHomeEvents.homeYoutubeVideoSelect)
        // The whole video object goes into the action, not just an id.
        _navigation.value = Event(ShopDetailAction.VideoDetail(video))
    }
}
