/*
 * Holds the state for a home screen's recommendation sections and fills it from five use cases,
 * exposing each piece through StateFlows. Three sections are tabbed, and each keeps four things:
 * the full fetched list, the names of the tabs that have at least one item, a selected index and
 * the items shown for that tab. A load call sets all four and resets the index to 0. A tab-change
 * call looks up the stored full list by name and copies out that tab's items, so tab changes only
 * show items after the matching load has run. Any result that is not Result2.Success is treated as
 * empty data.
 */
package com.kakao.beauty.taldanor.ui.home.v2.recommend.region

import androidx.compose.runtime.internal.StabilityInferred
import com.kakao.beauty.taldanor.analytics.TaldanorAnalytics
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.navigation.AppPage
import app.contentmeta.ContentMeta
import app.analytics2.HomeSelectionKeys
import w7.GetAroundBookableShopsUseCase
import w7.GetHomeRecommendMenuUseCase
import w7.GetNewOpenShopsUseCase
import w7.GetPopularDesignersUseCase
import w7.GetPopularShopsUseCase
import result.Result2
import app.model2.LocationShop
import app.model2.PopularShops
import app.model2.RecommendedShops
import app.model2.RecommendMenu
import app.model2.SimpleDesigner

@StabilityInferred(parameters = 0)
class DefaultRegionRecommendationViewModelDelegate(
    private val getNewOpenShopsUseCase: GetNewOpenShopsUseCase,
    private val getPopularShopsUseCase: GetPopularShopsUseCase,
    private val getAroundBookableShopsUseCase: GetAroundBookableShopsUseCase,
    private val getHomeRecommendMenuUseCase: GetHomeRecommendMenuUseCase,
    private val getPopularDesignersUseCase: GetPopularDesignersUseCase
) : RegionRecommendationDelegate {

    /**
     * Names of the menu tabs that have items, set only by loadRecommendMenusInternal.
     */
    private val recommendMenuTabNames = MutableStateFlow<List<String>>(emptyList())
    override val regionGroupNames: StateFlow<List<String>> = recommendMenuTabNames.asStateFlow()

    private val recommendMenuTabIndex = MutableStateFlow(0)
    /**
     * This is the same object as recommendMenuTabIndex and is exposed as mutable, so a write made
     * from outside changes the index this class keeps.
     */
    override val regionGroupCount: MutableStateFlow<Int> = recommendMenuTabIndex

    /**
     * The full fetched list, including tabs with no shops, which onTabChanged searches by name.
     */
    private val recommendMenuTabs = MutableStateFlow<List<LocationShop>>(emptyList())

    private val recommendMenus = MutableStateFlow<List<RecommendMenu>>(emptyList())
    override val regionGroups: StateFlow<List<RecommendMenu>> = recommendMenus.asStateFlow()

    private val popularShopTabNames = MutableStateFlow<List<String>>(emptyList())
    override val regionNames: StateFlow<List<String>> = popularShopTabNames.asStateFlow()

    private val popularShopTabIndex = MutableStateFlow(0)
    override val regionCount: MutableStateFlow<Int> = popularShopTabIndex

    private val popularShopTabs = MutableStateFlow<List<PopularShops>>(emptyList())

    private val popularShops = MutableStateFlow<List<Shop>>(emptyList())
    override val regions: StateFlow<List<Shop>> = popularShops.asStateFlow()

    private val popularDesigners = MutableStateFlow<List<SimpleDesigner>>(emptyList())
    override val popularDesignerList: StateFlow<List<SimpleDesigner>> = popularDesigners.asStateFlow()

    private val newOpenShops = MutableStateFlow<List<Shop>>(emptyList())
    override val newOpenShopList: StateFlow<List<Shop>> = newOpenShops.asStateFlow()

    private val aroundBookableShopTabNames = MutableStateFlow<List<String>>(emptyList())
    override val recommendedRegionTabNames: StateFlow<List<String>> =
        aroundBookableShopTabNames.asStateFlow()

    private val aroundBookableShopTabIndex = MutableStateFlow(0)
    override val recommendedRegionTabCount: MutableStateFlow<Int> = aroundBookableShopTabIndex

    private val aroundBookableShopTabs = MutableStateFlow<List<PopularShops>>(emptyList())

    private val aroundBookableShops = MutableStateFlow<List<Shop>>(emptyList())
    override val recommendedShops: StateFlow<List<Shop>> = aroundBookableShops.asStateFlow()

    /**
     * Logs the tab click first, then swaps in the items of the first entry whose name equals tab;
     * if no entry matches, the section shows an empty list.
     */
    override fun onTabChanged(tabIndex: Int, tab: String) {
        TaldanorAnalytics.logClickWithScreen(
            HomeSelectionKeys.categoryTab,
            ContentMeta(tab),
            AppPage.AppHomePage,
        )
        recommendMenus.value = recommendMenuTabs.value.find { it.name == tab }?.shops ?: emptyList()
        // The index is stored as given and is not checked against the current tab names.
        regionGroupCount.value = tabIndex
    }

    override fun setSelectedTab(tabIndex: Int, tab: String) {
        // This matches on categoryName in the popular-shop tabs; it works like onTabChanged but
        // logs nothing.
        popularShops.value = popularShopTabs.value.find { it.categoryName == tab }?.shops ?: emptyList()
        regionCount.value = tabIndex
    }

    override fun selectRegionTab(tabIndex: Int, tab: String) {
        // This swaps in the items of the matching around-bookable tab, or an empty list if no
        // category matches.
        aroundBookableShops.value = aroundBookableShopTabs.value.find { it.categoryName == tab }?.shops ?: emptyList()
        recommendedRegionTabCount.value = tabIndex
    }

    override suspend fun loadRecommendMenusInternal(location: SimpleLocation) {
        // A failed call, or any Result2 that is not Success, gives an empty list, which clears the
        // section below.
        val data = (getHomeRecommendMenuUseCase.execute(location) as? Result2.Success<List<LocationShop>>)?.data ?: emptyList()
        // Only tabs that actually contain menus are shown
        val nonEmptyTabNames = data.filter { it.shops.isNotEmpty() }.map { it.name }
        // For example, if data holds A with no shops, B with 2 and C with 1, the tab names become
        // [B, C], the shown items are B's two shops and the index is 0.
        recommendMenus.value = if (nonEmptyTabNames.isNotEmpty()) {
            data.firstOrNull { it.name == nonEmptyTabNames.first() }?.shops ?: emptyList()
        } else {
            emptyList()
        }
        recommendMenuTabNames.value = nonEmptyTabNames.toList()
        regionGroupCount.value = 0
        // The full list is written last, after the shown items, names and index are already
        // published.
        recommendMenuTabs.value = data
    }

    override suspend fun loadPopularShopInternal(serviceType: ServiceType, id: String, regionName: String) {
        // The id and regionName are passed to the use case, and the result goes through the same
        // non-empty tab filtering as the menu section.
        val data = (getPopularShopsUseCase.execute(id, regionName) as? Result2.Success<List<PopularShops>>)?.data ?: emptyList()
        val nonEmptyTabNames = data.filter { it.shops.isNotEmpty() }.map { it.categoryName }
        popularShops.value = if (nonEmptyTabNames.isNotEmpty()) {
            data.firstOrNull { it.categoryName == nonEmptyTabNames.first() }?.shops ?: emptyList()
        } else {
            emptyList()
        }
        popularShopTabNames.value = nonEmptyTabNames.toList()
        regionCount.value = 0
        popularShopTabs.value = data
    }

    override suspend fun loadPopularDesignerInternal(regionGroupId: String) {
        // The designer list is replaced whole, so a failed call clears designers shown earlier.
        val result = (getPopularDesignersUseCase.execute(regionGroupId) as? Result2.Success<List<SimpleDesigner>>)?.data ?: emptyList()
        popularDesigners.value = result
    }

    override suspend fun loadNewOpenShops(location: SimpleLocation) {
        // Only the shops field of RecommendedShops is kept; a failure or null data gives an empty
        // list.
        val result = (getNewOpenShopsUseCase.execute(location) as? Result2.Success<RecommendedShops>)?.data?.shops ?: emptyList()
        newOpenShops.value = result
    }

    override suspend fun loadAroundBookableShopInternal(location: SimpleLocation) {
        val data = (getAroundBookableShopsUseCase.execute(location) as? Result2.Success<List<PopularShops>>)?.data ?: emptyList()
        // Tabs are keyed by categoryName here, matching what selectRegionTab searches for.
        val nonEmptyTabNames = data.filter { it.shops.isNotEmpty() }.map { it.categoryName }
        aroundBookableShops.value = if (nonEmptyTabNames.isNotEmpty()) {
            data.firstOrNull { it.categoryName == nonEmptyTabNames.first() }?.shops ?: emptyList()
        } else {
            emptyList()
        }
        aroundBookableShopTabNames.value = nonEmptyTabNames.toList()
        // Every reload moves the selection back to the first non-empty tab, whose items were set
        // above.
        recommendedRegionTabCount.value = 0
        aroundBookableShopTabs.value = data
    }

}
