/*
 * Turns user actions on a style feed into navigation events and starts loads for a general, shop
 * or designer style feed. Each click handler logs an analytics event and then posts a
 * StyleFeedDestination, wrapped in Event, to the destination stream that the screen observes.
 * Favorite toggling, the three kinds of feed loading and search state come from constructor
 * objects through Kotlin interface delegation, so calls such as loadStyles and loadShopStyles run
 * that delegated code. loadStyleFeed records the filters it used, and later tag clicks reuse that
 * location and radius.
 */
package com.kakao.beauty.taldanor.ui.style.feed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStylerImpressionEvent
import com.kakao.beauty.taldanor.analytics.toMenuDetailEvent
import com.kakao.beauty.taldanor.analytics.toShopViewEvent
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener
import com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegate
import com.kakao.beauty.taldanor.ui.style.search.source.StyleSearchSource
import com.kakao.beauty.taldanor.ui.style.search.source.designer.DesignerStyleSearchSource
import com.kakao.beauty.taldanor.ui.style.search.source.shop.ShopStyleSearchSourceDelegate
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import resources2.Event
import kotlinx.coroutines.launch
import app.model2.MenuDetail
import app.model2.SimpleDesigner
import app.model2.SimpleShop
import app.model2.StyleItem
import app.analytics2.StyleFeedEvents
import app.usecase.history.StyleHistoryAdder

/**
 * Every member of the four delegated interfaces that is not overridden here is forwarded to the
 * matching constructor argument.
 */
class StyleFeedViewModel(
    // History
    private val setRecentStyleUseCase: StyleHistoryAdder,

    // Delegates
    styleFavoriteViewModelDelegate: StyleFavoriteViewModelDelegate,
    shopStyleSearchSourceViewModelDelegate: ShopStyleSearchSourceDelegate,
    designerStyleSearchSourceViewModelDelegate: DesignerStyleSearchSource,
    styleSearchSourceViewModelDelegate: StyleSearchSource
) : BaseViewModel(),
    StyleFeedListener,
    StyleFavoriteViewModelDelegate by styleFavoriteViewModelDelegate,
    ShopStyleSearchSourceDelegate by shopStyleSearchSourceViewModelDelegate,
    DesignerStyleSearchSource by designerStyleSearchSourceViewModelDelegate,
    StyleSearchSource by styleSearchSourceViewModelDelegate {
    /**
     * Kept private and mutable so only this class posts destinations, while views read the same
     * object through the read-only destination. Setting value is a main-thread-only LiveData call,
     * so the handlers below must be called from the main thread.
     */
    private val destinationEvent = MediatorLiveData<Event<StyleFeedDestination>>()
    val destination: LiveData<Event<StyleFeedDestination>> = destinationEvent

    override fun onStyleClick(item: StyleItem, isDoubleClick: Boolean) {
        // Launched on the view model's scope so the click handler returns at once; isDoubleClick
        // is passed unchanged to the delegated favorite toggle.
        scope.launch { toggleLanveMexFavoriteInternal(item, isDoubleClick) }
    }

    override fun onStyleLikeClick(item: StyleItem) = run {
        TaldanorAnalytics.logClickWithMeta(StyleFeedEvents.footerShareSelection, item.toStyleClickEvent())
        // Unlike the other handlers, this one passes the whole item to the destination rather than
        // just an id.
        destinationEvent.value = Event(StyleFeedDestination.LanveMexDetailDestination(item))
    }

    override fun onMenuSelected(menu: MenuDetail) = run {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleFeedEvents.footerMenuSelection, menu.toMenuDetailEvent())
        // Only the menu id is carried in the destination.
        destinationEvent.value = Event(StyleFeedDestination.MenuDetailDestination(menu.id))
    }

    override fun onShopClick(shop: SimpleShop) = run {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleFeedEvents.headerShopSelection, shop.toShopViewEvent())
        destinationEvent.value = Event(StyleFeedDestination.ShopDetailDestination(shop.id))
    }

    override fun onDesignerClick(designer: SimpleDesigner) = run {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleFeedEvents.headerStylerSelection, designer.toStylerImpressionEvent())
        destinationEvent.value = Event(StyleFeedDestination.DesignerProfileDestination(designer.id))
    }

    override fun onStyleDetailClick(style: StyleItem) = run {
        // No analytics event is logged for a detail click, unlike the other handlers.
        destinationEvent.value = Event(StyleFeedDestination.StyleDetailDestination(style.id))
    }

    override fun onStyleShareClick(style: StyleItem) = run {
        // A hair style routes to its designer's portfolio and a nail style to its shop's reviews.
        // Any other StyleItem subtype logs nothing and posts nothing.
        if (style is StyleItem.HairStyle) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                StyleFeedEvents.headerStylerReservationSelection, style.designer.toStylerImpressionEvent()
            )
            destinationEvent.value = Event(StyleFeedDestination.DesignerPortfolioDestination(style.designer.id))
        } else if (style is StyleItem.NailStyle) {
            TaldanorAnalytics.logClickWithKindAndFlag(
                StyleFeedEvents.headerShopReservationSelection, style.shop.toShopViewEvent()
            )
            destinationEvent.value = Event(StyleFeedDestination.ShopReviewsDestination(style.shop.id))
        }
    }

    override fun onStyleTagClick(tag: StyleTagV2) = run {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleFeedEvents.footerTagSelection, tag.name.toTextEvent())
        // The tag name is logged before the lookup, so a tag with no destination still produces an
        // analytics event. A null destination leaves the current screen unchanged.
        val destination = tag.toFeedDestination() ?: return@run
        destinationEvent.value = Event(destination)
    }

    // Uses the last loaded filter's location and radius, or a zero location and radius when none was loaded yet
    private fun StyleTagV2.toFeedDestination(): StyleFeedDestination.StyleFeedDestinationWithFilters? {
        val location = filters?.location ?: SimpleLocation(0.0, 0.0)
        val radius = filters?.radius ?: 0
        // Each tag kind fills a different filter slot. A product tag carries gender, hair length
        // and its own name as the tag text. Nail shape and nail color tags carry only their code,
        // in the shape or the color position.
        return when (this) {
            is StyleTagV2.Product -> StyleFeedDestination.StyleFeedDestinationWithFilters(
                category, location, radius, gender, hairLength, null, null, name
            )
            is StyleTagV2.NailShape -> StyleFeedDestination.StyleFeedDestinationWithFilters(
                category, location, radius, null, null, code, null, null
            )
            is StyleTagV2.NailColor -> StyleFeedDestination.StyleFeedDestinationWithFilters(
                category, location, radius, null, null, null, code, null
            )
        }
    }

    /**
     * 스타일 피드 조회 시작
     *
     * @param startPageIndex 조회 시작 페이지 인덱스
     * @param pageSize 페이지 크기
     * @param gender 성별
     * @param category 업종
     * @param location 지도 중심
     * @param radius 지도 반경
     * @param hairLength 머리 길이
     * @param nailShapeCode 손톱 모양 코드
     * @param nailColorCode 네일 컬러 코드
     * @param tagText 검색할 태그
     */
    fun loadStyleFeed(
        startPageIndex: Int,
        pageSize: Int,
        gender: Gender,
        category: ProductCategory,
        location: SimpleLocation,
        radius: Int,
        hairLength: HairLength,
        nailShapeCode: String?,
        nailColorCode: String?,
        tagText: String?
    ) = scope.launch {
        // A null tagText becomes an empty tag list, and any text becomes a one-element list, so
        // "bob" yields ["bob"].
        val tags = tagText?.let { listOf(it) } ?: emptyList()
        // Stored before the load starts, so tag clicks made during or after the load reuse this
        // location and radius.
        this@StyleFeedViewModel.filters = StyleFeedFilters(
            category, gender, hairLength, nailShapeCode, nailColorCode, tags, location, radius
        )
        // The view model's own scope is handed to the delegate, so the load it starts runs in that
        // scope.
        loadStyles(
            startPageIndex, pageSize, category, gender, hairLength, nailShapeCode, nailColorCode, tags, location, radius,
            scope
        )
    }

    /**
     * 샵 스타일 피드 조회 시작
     *
     * @param startPageIndex 조회 시작 페이지 인덱스
     * @param pageSize 페이지 크기
     * @param shopId 샵 ID
     * @param serviceType 시술 종류
     * @param gender 성별
     * @param category 업종
     */
    fun loadShopStyleFeed(
        startPageIndex: Int,
        pageSize: Int,
        shopId: Long,
        serviceType: ServiceType,
        gender: Gender?,
        category: ProductCategory?
    ) = scope.launch {
        // Shop feed loads do not update filters, so a later tag click keeps the location and
        // radius of the last general feed load, or zero if there was none.
        loadShopStyles(shopId, serviceType, startPageIndex, pageSize, gender, category, scope)
    }

    /**
     * 디자이너 스타일 피드 조회를 시작
     *
     * @param startPageIndex 조회 시작 페이지 인덱스
     * @param pageSize 페이지 크기
     * @param shopId 샵 ID
     * @param designerId 디자이너 ID
     * @param gender 성별
     */
    fun loadDesignerStyleFeed(
        startPageIndex: Int,
        pageSize: Int,
        shopId: Long,
        designerId: Long,
        gender: Gender?
    ) = scope.launch {
        // Like the shop load, this leaves filters untouched.
        loadDesignerStyles(shopId, designerId, startPageIndex, pageSize, gender, scope)
    }

    /**
     * 히스토리에 최근 본 스타일 추가
     *
     * @param styleId 스타일 ID
     * @param stylerId 스타일러 ID
     * @param shopId 샵 ID
     * @param timeMillis 조회 시간
     */
    fun registerRecentStyle(
        styleId: Long, stylerId: Long, shopId: Long, timeMillis: Long
    ) = scope.launch {
        // Builds a style history record from the three ids and the view time and hands it to the
        // history use case inside a coroutine.
        setRecentStyleUseCase.addStyleHistory(History.Style(styleId, stylerId, shopId, timeMillis))
    }

    /**
     * Stays null until the first loadStyleFeed call. It is written only there and read only by
     * toFeedDestination.
     */
    private var filters: StyleFeedFilters? = null
}
