/*
 * Drives the style detail screen by loading one style, loading the latest styles for a shop and
 * styler, recording viewed styles in history, and turning feed clicks into navigation routes.
 * Click callbacks from StyleFeedListener log an analytics event first and then set a StyleRoute
 * wrapped in Event on navEvent, which the screen reads through navEvents. Favorite toggles go to
 * styleFavoriteViewModelDelegate, whose interface members this class also exposes by delegation.
 * Loaded data leaves through styleResults as LiveData and through designerStylesFlow as a
 * StateFlow.
 */
package com.kakao.beauty.taldanor.ui.style

import app.analytics2.StyleDetailEvents
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.taldanor.analytics.toStylerImpressionEvent
import com.kakao.beauty.taldanor.analytics.toMenuDetailEvent
import com.kakao.beauty.taldanor.analytics.toShopViewEvent
import com.kakao.beauty.taldanor.analytics.toStyleClickEvent
import com.kakao.beauty.taldanor.analytics.toTextEvent
import com.kakao.beauty.taldanor.ui.base.BaseViewModel
import com.kakao.beauty.taldanor.ui.component.style.feed.StyleFeedListener
import com.kakao.beauty.taldanor.ui.style.favorite.StyleFavoriteViewModelDelegate
import com.kakao.beauty.model.taldanor.History
import com.kakao.beauty.model.taldanor.SimpleLocation
import com.kakao.beauty.model.taldanor.StyleTagV2
import app.model2.MenuDetail
import app.model2.SimpleDesigner
import app.model2.SimpleShop
import app.model2.StyleItem
import resources2.Event
import app.usecase.history.StyleHistoryAdder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import result.PagedResult
import result.Result2
import app.style.usecase.GetShopStylesUseCase
import app.style.usecase.GetStyleDetailUseCase

class StyleViewModel(
    private val getStyleUseCase: GetStyleDetailUseCase,
    private val setRecentStyleUseCase: StyleHistoryAdder,
    private val getLatestStylesByDesignerUseCase: GetShopStylesUseCase,
    private val styleFavoriteViewModelDelegate: StyleFavoriteViewModelDelegate
) : BaseViewModel(), StyleFeedListener, StyleFavoriteViewModelDelegate by styleFavoriteViewModelDelegate {

    private val styleResult = MutableLiveData<Event<StyleItem?>>()
    /**
     * Starts as an empty page (0, false, emptyList()), so collectors see a value before
     * loadDesignerStyle finishes.
     */
    private val designerStylesState = MutableStateFlow(PagedResult<StyleItem>(0, false, emptyList()))

    /**
     * Holds the latest route to navigate to. No sources are added to this MediatorLiveData, so it
     * only changes when a method here sets its value.
     */
    private val navEvent = MediatorLiveData<Event<StyleRoute>>()

    // Maps a tapped style tag to a search route.
    private fun StyleTagV2.toTagNavEvent(): StyleRoute.StyleSearchRoute? =
        when (this) {
            is StyleTagV2.NailColor -> {
                // Tag searches send a 0.0, 0.0 location and radius 0. A nail color tag fills only
                // nailColorCode and leaves every other filter null.
                StyleRoute.StyleSearchRoute(
                    category = category,
                    location = SimpleLocation(0.0, 0.0),
                    radius = 0,
                    gender = null,
                    hairLength = null,
                    nailShapeCode = null,
                    nailColorCode = code,
                    tagText = null
                )
            }
            is StyleTagV2.NailShape -> {
                StyleRoute.StyleSearchRoute(
                    category = category,
                    location = SimpleLocation(0.0, 0.0),
                    radius = 0,
                    gender = null,
                    hairLength = null,
                    nailShapeCode = code,
                    nailColorCode = null,
                    tagText = null
                )
            }
            is StyleTagV2.Product -> {
                // Product tags carry the tag's gender and hairLength and use its name as tagText.
                StyleRoute.StyleSearchRoute(
                    category = category,
                    location = SimpleLocation(0.0, 0.0),
                    radius = 0,
                    gender = gender,
                    hairLength = hairLength,
                    nailShapeCode = null,
                    nailColorCode = null,
                    tagText = name
                )
            }
        }

    /**
     * Logs the click, then navigates with StyleItemRoute, which carries the whole item rather than
     * only its id.
     */
    override fun onStyleLikeClick(style: StyleItem) {
        TaldanorAnalytics.logClickWithMeta(StyleDetailEvents.infoShareSelection, style.toStyleClickEvent())
        navEvent.value = Event(StyleRoute.StyleItemRoute(style))
    }

    override fun onStyleDetailClick(style: StyleItem) {
        navEvent.value = Event(StyleRoute.StyleDetailRoute(style.id))
    }

    override fun onMenuSelected(menu: MenuDetail) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleDetailEvents.infoMenuSelection, menu.toMenuDetailEvent())
        navEvent.value = Event(StyleRoute.MenuRoute(menu.id))
    }

    override fun onShopClick(shop: SimpleShop) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleDetailEvents.infoShopSelection, shop.toShopViewEvent())
        navEvent.value = Event(StyleRoute.ShopRoute(shop.id))
    }

    override fun onDesignerClick(designer: SimpleDesigner) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleDetailEvents.infoStylerSelection, designer.toStylerImpressionEvent())
        navEvent.value = Event(StyleRoute.DesignerRoute(designer.id))
    }

    /**
     * The route depends on the style subtype. Hair styles go to DesignerBookRoute with the
     * designer's id, and nail styles go to ShopInfoRoute with the shop's id.
     */
    override fun onStyleShareClick(style: StyleItem) {
        when (style) {
            is StyleItem.HairStyle -> {
                TaldanorAnalytics.logClickWithKindAndFlag(
                    StyleDetailEvents.infoStylerReservationSelection,
                    style.designer.toStylerImpressionEvent()
                )
                navEvent.value = Event(StyleRoute.DesignerBookRoute(style.designer.id))
            }
            is StyleItem.NailStyle -> {
                TaldanorAnalytics.logClickWithKindAndFlag(
                    StyleDetailEvents.infoShopReservationSelection,
                    style.shop.toShopViewEvent()
                )
                navEvent.value = Event(StyleRoute.ShopInfoRoute(style.shop.id))
            }
        }
    }

    override fun onStyleClick(style: StyleItem, isDoubleTab: Boolean) {
        // The delegate call is launched in scope, and isDoubleTab is passed through unchanged.
        scope.launch { styleFavoriteViewModelDelegate.toggleLanveMexFavoriteInternal(style, isDoubleTab) }
    }

    override fun onStyleTagClick(tag: StyleTagV2) {
        TaldanorAnalytics.logClickWithKindAndFlag(StyleDetailEvents.infoTagSelection, tag.name.toTextEvent())
        // A route is posted only when toTagNavEvent returns a non-null value.
        tag.toTagNavEvent()?.run {
            navEvent.value = Event(this)
        }
    }

    /**
     * Gives collectors a read-only view of designerStylesState.
     */
    val designerStylesFlow: StateFlow<PagedResult<StyleItem>>
        get() = designerStylesState.asStateFlow()

    internal val navEvents: LiveData<Event<StyleRoute>>
        get() = navEvent

    val styleResults: LiveData<Event<StyleItem?>>
        get() = styleResult

    // Falls back to an empty page when loading fails.
    fun loadDesignerStyle(stylerId: Long, shopId: Long): Job = scope.launch {
        // The use case takes shopId first and stylerId second, the reverse of this method's
        // parameter order.
        val result = getLatestStylesByDesignerUseCase(shopId, stylerId)
        // Any result other than Success becomes null. For example, an Error sets the state to
        // PagedResult(0, false, emptyList()) and replaces any page loaded earlier.
        val styles = if (result is Result2.Success) result.data else null
        designerStylesState.value = styles ?: PagedResult(0, false, emptyList())
    }

    /**
     * Suspends the caller until the use case returns, and hands the raw Result2 back to it. Before
     * returning, it sets a Success on styleResult and an Error on mutableErrors.
     */
    suspend fun loadStyle(styleId: Long) = withContext(scope.coroutineContext) {
        val result = getStyleUseCase(styleId)
        if (result is Result2.Success) {
            styleResult.value = Event(result.data)
        }
        if (result is Result2.Error) {
            mutableErrors.value = Event(result.exception)
        }
        result
    }

    fun navigateToStyle(stylerId: Long, shopId: Long, style: StyleItem) {
        // The third constructor argument is passed by position as null. The index and id come from
        // the tapped style.
        navEvent.value = Event(
            StyleRoute.StyleGalleryRoute(
                shopId = shopId,
                designerId = stylerId,
                null,
                index = style.index,
                styleId = style.id
            )
        )
    }

    fun registerRecentStyle(styleId: Long, stylerId: Long, shopId: Long, time: Long): Job = scope.launch {
        // Stores the style, styler and shop ids together with the time given by the caller.
        setRecentStyleUseCase.addStyleHistory(History.Style(styleId, stylerId, shopId, time))
    }
}
