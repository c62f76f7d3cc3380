/*
 * Implements RegionApi by forwarding each call to one BeautyApi method, with the arguments
 * unchanged, and returning that method's Result2 as is. The class holds no state besides the
 * repository, so calls need no order. Any failure comes only from the repository's result. What
 * each call returns is set by the repository method it reaches, not by the RegionApi method's
 * name.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.RegionApi
import app.model2.QuickButton
import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.LocationShop
import app.model2.PopularShops
import app.model2.PromoMessage
import app.model2.RecommendedShops
import app.model2.RecommendedStylesV2
import app.model2.SimpleDesigner
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2

/**
 * 헤어샵 리스트/랭킹/핫딜/이벤트/지점 진입 관련 API 구현체 Repository 기능 중 리스트/랭킹/지점 류를 분리하여 API 레이어에 제공 Repository 자체를
 * 직접 노출하지 않고 API 레이어 계약을 통해 격리
 *
 * @param repository 기존 Repository 인터페이스를 구현한 객체
 */
internal class TaldanorListDelegate(
    private val repository: BeautyApi,
) : RegionApi {
    override suspend fun getRegionKeyword(
        id: String,
        regionName: String,
    ): Result2<List<PopularShops>> = repository.getPopularShops(id, regionName)

    /**
     * The result is the repository's push notification settings.
     */
    override suspend fun getLocationRoot(): Result2<HomePushNotification> = repository.getPushNotificationSettings()

    /**
     * The id goes to getCollectionDesigners, so the result is a list of designers.
     */
    override suspend fun getRegionChildren(id: String): Result2<List<SimpleDesigner>> =
        repository.getCollectionDesigners(id)

    override suspend fun getNearbyAreas(location: SimpleLocation): Result2<List<LocationShop>> =
        repository.getNearbyShops(location)

    override suspend fun getRegionRecommendedStylesV2(
        serviceType: ServiceType,
    ): Result2<List<RecommendedStylesV2>> = repository.getRecommendedStylesV2(serviceType)

    override suspend fun getNearbyLocations(
        location: SimpleLocation,
    ): Result2<List<PopularShops>> = repository.getAroundBookableShops(location)

    /**
     * The result is the repository's home banners.
     */
    override suspend fun getRegions(): Result2<List<HomeBanner>> = repository.getHomeBanners()

    /**
     * This and getFeaturedRegions both return QuickButton lists from different sources: category
     * quick buttons here and event quick buttons there.
     */
    override suspend fun getPopularRegions(): Result2<List<QuickButton>> =
        repository.getHomeCategoryQuickButtons()

    override suspend fun getRegionTravelStylesV2(): Result2<List<PromoMessage>> =
        repository.getPromoMessages()

    override suspend fun getContentExposureKeywords(): Result2<List<String>> =
        repository.getRecommendedKeywords()

    override suspend fun getFeaturedRegions(): Result2<List<QuickButton>> =
        repository.getHomeEventQuickButtons()

    override suspend fun getRecommendedShops(
        location: SimpleLocation,
    ): Result2<RecommendedShops> = repository.getRecommendedShops(location)
}
