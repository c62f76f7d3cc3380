/*
 * Holds the home screen's shop recommendation sections as state flows and fills them from four use
 * cases. Each load method turns a failed result into an empty list, builds one tab per container
 * that has shops, publishes the first tab's shops, resets the tab index to 0 and keeps the full
 * containers. The select methods then look up the stored container whose category or service tab
 * id equals the tapped tab's id and swap in its shops, so they only find shops after the matching
 * load has run. Private mutable flows are exposed read-only, while the three tab index flows are
 * shared as mutable flows.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.shop

import com.kakao.beauty.taldanor.analytics.AnalyticsLogger
import com.kakao.beauty.taldanor.compose.component.TabItem
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.categoryTabId
import com.kakao.beauty.taldanor.ui.home.v2.ui.common.serviceTabId
import result.Result2 as Result
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import dg.DorlaVelContainer
import dg.PopularShopContainer
import dg.RecommendMenuContainer
import dg.RecommendMenuShop
import dg.ShopSection
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import p8.AnalyticsScreens
import q8.ShopTabEvent
import x7.GetAroundShopsUseCase
import x7.GetHomeRecommendMenuUseCase
import x7.GetNewOpenShopsUseCase
import x7.GetPopularShopsUseCase

class DefaultShopRecommendViewModelDelegate(
    private val getNewOpenShopsUseCase: GetNewOpenShopsUseCase,
    private val getPopularShopsUseCase: GetPopularShopsUseCase,
    private val getAroundShopsUseCase: GetAroundShopsUseCase,
    private val getHomeRecommendMenuUseCase: GetHomeRecommendMenuUseCase,
) : ShopRecommendViewModelDelegate {

    override var locatedInSeoul: StateFlow<Boolean> = MutableStateFlow(true)

    private val mutableMenuTabs = MutableStateFlow<List<TabItem>>(emptyList())
    override val menuTabs = mutableMenuTabs.asStateFlow()

    /**
     * Typed as MutableStateFlow rather than read-only, so a caller can also write the index; the
     * select and load methods here keep it in step with the published shops.
     */
    override val recommendMenuTabIndex = MutableStateFlow(0)
    /**
     * Full result of the last recommend-menu load, including containers with no shops;
     * selectRecommendMenuTab searches it by tab id.
     */
    private val recommendMenuContainers = MutableStateFlow<List<RecommendMenuContainer>>(emptyList())

    private val mutableRecommendMenuShops = MutableStateFlow<List<RecommendMenuShop>>(emptyList())
    override val recommendMenuShops = mutableRecommendMenuShops.asStateFlow()

    private val mutableRecommendMenuTabs = MutableStateFlow<List<TabItem>>(emptyList())
    override val recommendMenuTabs = mutableRecommendMenuTabs.asStateFlow()

    override val popularTabIndex = MutableStateFlow(0)
    private val popularContainers = MutableStateFlow<List<PopularShopContainer>>(emptyList())

    private val mutablePopularShops = MutableStateFlow<List<Shop>>(emptyList())
    override val popularShops = mutablePopularShops.asStateFlow()

    private val mutableNewOpenHairShops = MutableStateFlow<List<Shop>>(emptyList())
    override val newOpenHairShops = mutableNewOpenHairShops.asStateFlow()

    private val mutableNewOpenEstheticShops = MutableStateFlow<List<Shop>>(emptyList())
    override val newOpenEstheticShops = mutableNewOpenEstheticShops.asStateFlow()

    private val mutableDorlaVelTabs = MutableStateFlow<List<TabItem>>(emptyList())
    override val dorlaVelTabs = mutableDorlaVelTabs.asStateFlow()

    override val aroundTabIndex = MutableStateFlow(0)
    private val aroundContainers = MutableStateFlow<List<DorlaVelContainer>>(emptyList())

    private val mutableAroundShops = MutableStateFlow<List<Shop>>(emptyList())
    override val aroundShops = mutableAroundShops.asStateFlow()

    override fun selectPopularTab(tabIndex: Int, tab: TabItem) {
        // Falls back to an empty list when no stored container matches the tab, for example if
        // this runs before loadPopularShopContainers has stored any; with duplicate category ids
        // the first match wins.
        val shops = popularContainers.value
            .firstOrNull { it.category.categoryTabId == tab.id }
            ?.shops
            .orEmpty()
        mutablePopularShops.value = shops
        popularTabIndex.value = tabIndex
    }

    override fun selectRecommendMenuTab(tabIndex: Int, tab: TabItem) {
        // Logs the tab tap under the current analytics screen before switching lists; of the three
        // tab selectors only this one logs.
        AnalyticsLogger.logEvent(
            screenName = AnalyticsScreens.current(),
            event = ShopTabEvent(tabId = tab.id)
        )
        val shops = recommendMenuContainers.value
            .firstOrNull { it.category.categoryTabId == tab.id }
            ?.shops
            .orEmpty()
        mutableRecommendMenuShops.value = shops
        recommendMenuTabIndex.value = tabIndex
    }

    override fun selectAroundTab(tabIndex: Int, tab: TabItem) {
        // Matches on the service type's tab id rather than a category, since the around containers
        // are keyed by ServiceType.
        val shops = aroundContainers.value
            .firstOrNull { it.serviceType.serviceTabId == tab.id }
            ?.shops
            .orEmpty()
        mutableAroundShops.value = shops
        aroundTabIndex.value = tabIndex
    }

    override suspend fun loadPopularShopContainers(
        serviceType: ServiceType,
        id: String,
        regionName: String
    ) {
        // Popular shops are always requested for hair, whatever the service type
        val containers = getPopularShopsUseCase(ServiceType.HAIR, id, regionName)
            .let { res -> if (res is Result.Success) res.data else emptyList<PopularShopContainer>() }
        // Containers with no shops get no tab, so the tab index counts only non-empty containers:
        // for containers [A (empty), B (3 shops), C (2 shops)] the tabs are [B, C] and index 0
        // shows B's three shops.
        val tabs: List<TabItem> = containers.mapNotNull { c ->
            if (c.shops.isNotEmpty()) {
                TabItem(id = c.category.categoryTabId)
            } else {
                null
            }
        }
        val firstTabId = tabs.firstOrNull()?.id
        // When no container has shops the tab list is empty and whatever matches has no shops, so
        // the published list is empty too.
        val shops: List<Shop> = containers
            .firstOrNull { it.category.categoryTabId == firstTabId }
            ?.shops.orEmpty()
        mutablePopularShops.value = shops
        // The tabs built from the popular containers are published through the recommendMenuTabs
        // flow.
        mutableRecommendMenuTabs.value = tabs.toList()
        // Resets to the first tab because the new tab list may differ in length or order from the
        // previous one.
        popularTabIndex.value = 0
        popularContainers.value = containers
    }

    override suspend fun loadNewOpenShops(
        serviceType: ServiceType,
        location: SimpleLocation,
        regionName: String
    ) {
        // Only HAIR and ESTHETIC have a list of their own; any other service type makes no request
        // and leaves both lists untouched. A failed request replaces the earlier list with an
        // empty one.
        when (serviceType) {
            ServiceType.HAIR -> {
                val hairShops = getNewOpenShopsUseCase(ServiceType.HAIR, location, regionName)
                    .let { res -> if (res is Result.Success) res.data.shops else emptyList<Shop>() }
                mutableNewOpenHairShops.value = hairShops
            }
            ServiceType.ESTHETIC -> {
                val estheticShops = getNewOpenShopsUseCase(ServiceType.ESTHETIC, location, regionName)
                    .let { res -> if (res is Result.Success) res.data.shops else emptyList<Shop>() }
                mutableNewOpenEstheticShops.value = estheticShops
            }
            else -> { /* ignore */ }
        }
    }

    override suspend fun loadRecommendMenusContainer(location: SimpleLocation) {
        // Any non-success result counts as no containers, which clears the tabs and shops
        // published below.
        val containers = when (
            val res = getHomeRecommendMenuUseCase(location = location)) {
            is Result.Success -> res.data
            else -> emptyList()
        }
        val tabs: List<TabItem> = containers.mapNotNull { c ->
            if (c.shops.isNotEmpty()) {
                TabItem(id = c.category.categoryTabId)
            } else {
                null
            }
        }
        val firstTabId = tabs.firstOrNull()?.id
        val shops = containers
            .firstOrNull { it.category.categoryTabId == firstTabId }
            ?.shops.orEmpty()
        mutableRecommendMenuShops.value = shops
        // Tabs from this load go to menuTabs, not recommendMenuTabs.
        mutableMenuTabs.value = tabs.toList()
        recommendMenuTabIndex.value = 0
        recommendMenuContainers.value = containers
    }

    override suspend fun loadDorlaVelContainers(
        serviceType: ServiceType,
        location: SimpleLocation,
        regionName: String,
        locatedSeoul: Boolean
    ) {
        // The three requests run one after another within this suspend call; a failed one becomes
        // an empty section, so its tab is left out below.
        val hair = getAroundShopsUseCase(ServiceType.HAIR, location, regionName)
            .let { if (it is Result.Success) it.data else ShopSection("", emptyList()) }
        val nail = getAroundShopsUseCase(ServiceType.NAIL, location, regionName)
            .let { if (it is Result.Success) it.data else ShopSection("", emptyList()) }
        val esthetic = getAroundShopsUseCase(ServiceType.ESTHETIC, location, regionName)
            .let { if (it is Result.Success) it.data else ShopSection("", emptyList()) }

        // Tabs are added in the fixed order hair, nail, esthetic, skipping empty sections: if hair
        // fails and nail has four shops, the tabs start with NAIL and index 0 shows those four.
        val containers = mutableListOf<DorlaVelContainer>()
        val tabs = mutableListOf<TabItem>()

        if (hair.shops.isNotEmpty()) {
            containers.add(DorlaVelContainer(ServiceType.HAIR, hair.shops))
            tabs.add(TabItem(id = ServiceType.HAIR.serviceTabId))
        }
        if (nail.shops.isNotEmpty()) {
            containers.add(DorlaVelContainer(ServiceType.NAIL, nail.shops))
            tabs.add(TabItem(id = ServiceType.NAIL.serviceTabId))
        }
        if (esthetic.shops.isNotEmpty()) {
            containers.add(DorlaVelContainer(ServiceType.ESTHETIC, esthetic.shops))
            tabs.add(TabItem(id = ServiceType.ESTHETIC.serviceTabId))
        }

        val firstTabId = tabs.firstOrNull()?.id
        val shops = containers
            .firstOrNull { it.serviceType.serviceTabId == firstTabId }
            ?.shops
            .orEmpty()

        mutableAroundShops.value = shops
        mutableDorlaVelTabs.value = tabs.toList()
        // Index 0 matches the first tab, whose shops were published just above.
        aroundTabIndex.value = 0
        aroundContainers.value = containers
    }
}
