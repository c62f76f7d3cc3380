/*
 * Loads four shop recommendation sections (popular, time sale, new open, around) through their use
 * cases and publishes each result as a one-shot Event on its own LiveData. Any non-success result
 * becomes an empty value, not an error. Popular results are also kept in shopList, which
 * showNextShop cycles through. The no-shops check reads shopList together with the latest values
 * of the other three sections, and a MediatorLiveData recomputes that flag whenever any section
 * emits. Shop selection and app-link calls first record an analytics event, then emit on the
 * shared selected-shop or app-link stream.
 */
package com.kakao.beauty.hairshop.ui.home.recommendation.location.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import resources2.Event
import com.kakao.beauty.hairshop.analytics.AnalyticsEvents.MagazineEvents
import com.kakao.beauty.hairshop.analytics.AnalyticsMapper
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.hairshop.ui.home.recommendation.location.shop.item.PopularShopItem
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.DesignerShopItem
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.ShopCard
import com.kakao.beauty.model.taldanor.SimpleLocation
import domain.hairshop.usecase.home.recommendation.shop.AroundShopsUseCase
import domain.hairshop.usecase.home.recommendation.shop.NewOpenShopsUseCase
import domain.hairshop.usecase.home.recommendation.shop.PopularShopsUseCase
import domain.hairshop.usecase.home.recommendation.shop.TimeSaleShopsUseCase

class DefaultShopRecommendationViewModelDelegate(
    private val getPopularShopsUseCase: PopularShopsUseCase,
    private val getTimeSaleShopsUseCase: TimeSaleShopsUseCase,
    private val getNewOpenShopsUseCase: NewOpenShopsUseCase,
    private val getAroundShopsUseCase: AroundShopsUseCase
) : ShopRecommendationViewModelDelegate {
    /**
     * Pairs the card to show with a flag that is true after a fresh load and false when advancing
     * through showNextShop.
     */
    private val _currentShopLive = MutableLiveData<Event<Pair<PopularShopItem, Boolean>>>()
    override val currentShopLive: LiveData<Event<Pair<PopularShopItem, Boolean>>>
        get() = _currentShopLive
    private val _timeSaleShopsLive = MutableLiveData<Event<DesignerShopItem>>()
    override val timeSaleShopsLive: LiveData<Event<DesignerShopItem>>
        get() = _timeSaleShopsLive
    private val _newOpenShopsLive = MutableLiveData<Event<DesignerShopItem>>()
    override val newOpenShopsLive: LiveData<Event<DesignerShopItem>>
        get() = _newOpenShopsLive
    private val _aroundShopsLive = MutableLiveData<Event<DesignerShopItem>>()
    override val aroundShopsLive: LiveData<Event<DesignerShopItem>>
        get() = _aroundShopsLive
    /**
     * Mediator sources only forward emissions while noShopsLive has an active observer, so the
     * flag is not recomputed without one.
     */
    private val _noShopsLive = MediatorLiveData<Event<Boolean>>()
    override val noShopsLive: LiveData<Event<Boolean>>
        get() = _noShopsLive
    private val _selectedShopLive = MutableLiveData<Event<Shop>>()
    override val selectedShopLive: LiveData<Event<Shop>>
        get() = _selectedShopLive
    private val _appLinkLive = MutableLiveData<Event<String>>()
    override val appLinkLive: LiveData<Event<String>>
        get() = _appLinkLive
    /**
     * Popular cards from the last load, or empty after a failed load. showNextShop reads it to
     * cycle cards, and updateNoShopsState checks it instead of the placeholder card that
     * currentShopLive may hold.
     */
    private var shopList: List<ShopCard> = emptyList()

    /**
     * Each section emission triggers a full recomputation, so the flag always reflects the newest
     * value of all four sections.
     */
    init {
        _noShopsLive.addSource(currentShopLive) {
            updateNoShopsState()
        }
        _noShopsLive.addSource(timeSaleShopsLive) {
            updateNoShopsState()
        }
        _noShopsLive.addSource(newOpenShopsLive) {
            updateNoShopsState()
        }
        _noShopsLive.addSource(aroundShopsLive) {
            updateNoShopsState()
        }
    }

    // True only when every recommendation section has no shops.
    private fun updateNoShopsState() {
        // A section that has not loaded yet has a null value and counts as empty, so the flag can
        // be true before every load has finished.
        _noShopsLive.value = Event(
            shopList.isEmpty()
                && _timeSaleShopsLive.value?.contents?.shops.isNullOrEmpty()
                && _newOpenShopsLive.value?.contents?.shops.isNullOrEmpty()
                && _aroundShopsLive.value?.contents?.shops.isNullOrEmpty()
        )
    }

    /**
     * The selection methods differ only in the analytics event they record; each ends in the same
     * selectedShopLive emission.
     */
    override fun selectShop(shop: Shop) {
        AnalyticsTracker.track(MagazineEvents.selectShop(), AnalyticsMapper.shopParams(shop))
        _selectedShopLive.value = Event(shop)
    }

    override suspend fun loadPopularShopsInternal(productType: ServiceType?, refCategory: String?, timeFrame: String?) {
        // These suspend loaders set LiveData values directly, which LiveData allows only on the
        // main thread.
        val result = getPopularShopsUseCase.execute(productType, refCategory, timeFrame)
        // Assigned before the emit below so that the mediator, which that emit triggers, sees the
        // new list.
        shopList = (result as? Result.Success)?.data ?: emptyList()
        // With no cards, a placeholder with UNKNOWN category and no shops is shown. The position
        // is 1-based, so an empty list yields position 1 of 0.
        val shopCard = shopList.getOrNull(0) ?: ShopCard(ProductCategory.UNKNOWN, emptyList(), "", "")
        _currentShopLive.value = Event(Pair(PopularShopItem(shopCard, 1, shopList.size), true))
    }

    override suspend fun loadTimeSaleShopsInternal(productType: ServiceType?, location: SimpleLocation?, experimentKeyByCategory: String?) {
        val result = getTimeSaleShopsUseCase.execute(productType, location, experimentKeyByCategory)
        // A failed result still emits an empty item, so observers and the no-shops check are
        // updated.
        val shops = (result as? Result.Success)?.data ?: DesignerShopItem("", emptyList())
        _timeSaleShopsLive.value = Event(shops)
    }

    override suspend fun loadNewOpenShopsInternal(productType: ServiceType?, location: SimpleLocation?, experimentKeyByCategory: String?) {
        val result = getNewOpenShopsUseCase.execute(productType, location, experimentKeyByCategory)
        val shops = (result as? Result.Success)?.data ?: DesignerShopItem("", emptyList())
        _newOpenShopsLive.value = Event(shops)
    }

    override suspend fun loadAroundShopsInternal(productType: ServiceType?, location: SimpleLocation?, experimentKeyByCategory: String?) {
        val result = getAroundShopsUseCase.execute(productType, location, experimentKeyByCategory)
        val shops = (result as? Result.Success)?.data ?: DesignerShopItem("", emptyList())
        _aroundShopsLive.value = Event(shops)
    }

    override fun selectShopFromHome(shop: Shop) {
        AnalyticsTracker.track(MagazineEvents.selectShopHome(), AnalyticsMapper.shopParams(shop))
        _selectedShopLive.value = Event(shop)
    }

    override fun selectShopFromBanner(shop: Shop) {
        AnalyticsTracker.track(MagazineEvents.selectShopBanner(), AnalyticsMapper.shopParams(shop))
        _selectedShopLive.value = Event(shop)
    }

    override fun selectShopAtPosition(shop: Shop, position: Int) {
        AnalyticsTracker.track(MagazineEvents.shopClick(), AnalyticsMapper.shopClickParams(shop, position))
        _selectedShopLive.value = Event(shop)
    }

    override fun showNextShop(currentShops: ShopCard) {
        AnalyticsTracker.track(MagazineEvents.nextShop())
        // indexOf compares by equals. A card that is not in the list gives -1, so nextIndex
        // becomes 0 and the first card is shown.
        val currentIndex = shopList.indexOf(currentShops)

        // Wraps around to the first card after the last one
        val nextIndex = currentIndex + 1
        val shop = (if (nextIndex <= shopList.lastIndex) {
            shopList.getOrNull(nextIndex)
        } else {
            shopList.getOrNull(0)
        }) ?: ShopCard(ProductCategory.UNKNOWN, emptyList(), "", "")

        // 1-based position of the shown card. For three cards at index 1, nextIndex 2 gives card 2
        // at position 3. From index 2, nextIndex 3 exceeds lastIndex 2 and wraps to position 1. An
        // empty list falls through to the placeholder at position 1.
        val adapterPosition = if (nextIndex <= shopList.lastIndex) {
            currentIndex + 2
        } else {
            1
        }

        val item = PopularShopItem(shop, adapterPosition, shopList.size)
        _currentShopLive.value = Event(Pair(item, false))
    }

    override fun openAppLink(appLinkUri: String) {
        AnalyticsTracker.track(MagazineEvents.appLinkOpen())
        // The event is tracked even for a blank link; only non-blank links are emitted.
        if (appLinkUri.isNotBlank()) {
            _appLinkLive.value = Event(appLinkUri)
        }
    }

    override fun openAppLinkFromBanner(appLinkUri: String) {
        AnalyticsTracker.track(MagazineEvents.appLinkBanner())
        if (appLinkUri.isNotBlank()) {
            _appLinkLive.value = Event(appLinkUri)
        }
    }

    override fun openAppLinkFromCard(appLinkUri: String) {
        AnalyticsTracker.track(MagazineEvents.appLinkCard())
        if (appLinkUri.isNotBlank()) {
            _appLinkLive.value = Event(appLinkUri)
        }
    }

    override fun openAppLinkFromMenu(appLinkUri: String) {
        AnalyticsTracker.track(MagazineEvents.appLinkMenu())
        if (appLinkUri.isNotBlank()) {
            _appLinkLive.value = Event(appLinkUri)
        }
    }

    override fun trackShopClick(shop: Shop, position: Int) {
        // Only records the click; unlike selectShopAtPosition, it emits nothing on
        // selectedShopLive.
        AnalyticsTracker.trackWithParams(MagazineEvents.shopClick(), AnalyticsMapper.shopClickParams(shop, position))
    }
}
