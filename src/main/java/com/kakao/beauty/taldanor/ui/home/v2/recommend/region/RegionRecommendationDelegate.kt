package com.kakao.beauty.taldanor.ui.home.v2.recommend.region

import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.model2.RecommendMenu
import app.model2.SimpleDesigner

/**
 * The lists are read-only StateFlows, but the counts are MutableStateFlows, so any holder of the
 * delegate can overwrite a count directly.
 */
interface RegionRecommendationDelegate {
    /** Recommended menus: tab names, selected tab index and the menus of that tab. */
    val regionGroupNames: StateFlow<List<String>>
    val regionGroupCount: MutableStateFlow<Int>
    val regionGroups: StateFlow<List<RecommendMenu>>

    /** Popular shops: tab names, selected tab index and the shops of that tab. */
    val regionNames: StateFlow<List<String>>
    val regionCount: MutableStateFlow<Int>
    val regions: StateFlow<List<Shop>>

    val popularDesignerList: StateFlow<List<SimpleDesigner>>
    val newOpenShopList: StateFlow<List<Shop>>

    /** 가까운 예약 가능한 매장: tab names, selected tab index and the shops of that tab. */
    val recommendedRegionTabNames: StateFlow<List<String>>
    val recommendedRegionTabCount: MutableStateFlow<Int>
    val recommendedShops: StateFlow<List<Shop>>

    /** Selects a recommended-menu tab. */
    fun onTabChanged(tabIndex: Int, tab: String)

    /** Selects a popular-shop tab. */
    fun setSelectedTab(
        tabIndex: Int,
        tab: String,
    )

    /** Selects a bookable-shop tab. */
    fun selectRegionTab(tabIndex: Int, tab: String)

    suspend fun loadRecommendMenusInternal(location: SimpleLocation)

    /**
     * serviceType defaults to HAIR, so any other service type must be passed explicitly.
     */
    suspend fun loadPopularShopInternal(
        serviceType: ServiceType = ServiceType.HAIR,
        id: String,
        regionName: String,
    )

    suspend fun loadPopularDesignerInternal(regionGroupId: String)

    suspend fun loadNewOpenShops(location: SimpleLocation)

    suspend fun loadAroundBookableShopInternal(location: SimpleLocation)
}
