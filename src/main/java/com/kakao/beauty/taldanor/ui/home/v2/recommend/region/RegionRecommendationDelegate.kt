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
    val newOpenShops: StateFlow<List<Shop>>
    val newOpenShopCount: MutableStateFlow<Int>
    val popularShops: StateFlow<List<Shop>>
    val regionGroups: StateFlow<List<RecommendMenu>>
    val regionGroupNames: StateFlow<List<String>>
    val regionNames: StateFlow<List<String>>
    val popularShopCount: MutableStateFlow<Int>
    val popularDesigners: StateFlow<List<SimpleDesigner>>

    /** 가까운 예약 가능한 매장 */
    val aroundBookableShops: StateFlow<List<Shop>>

    /** 가까운 예약 가능한 매장 Count */
    val aroundBookableShopCount: MutableStateFlow<Int>

    val recommendedRegionTabNames: StateFlow<List<String>>

    fun onTabChanged(tabIndex: Int, tab: String)

    fun setSelectedTab(
        tabIndex: Int,
        tab: String,
    )

    fun selectRegionTab(tabIndex: Int, tab: String)

    suspend fun loadNewOpenShops(location: SimpleLocation)

    suspend fun loadPopularDesigners(location: SimpleLocation)

    /**
     * serviceType defaults to HAIR, so any other service type must be passed explicitly.
     */
    suspend fun loadPopularShopInternal(
        serviceType: ServiceType = ServiceType.HAIR,
        id: String,
        regionName: String,
    )

    suspend fun loadRegionGroupShops(regionGroupId: String)

    suspend fun loadAroundBookableShops(location: SimpleLocation)
}
