package app.api

import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2
import app.model2.HomeBanner
import app.model2.HomePushNotification
import app.model2.LocationShop
import app.model2.PopularShops
import app.model2.PromoMessage
import app.model2.QuickButton
import app.model2.RecommendedShops
import app.model2.RecommendedStylesV2
import app.model2.SimpleDesigner

/**
 * 지역 관련 API
 */
interface RegionApi {
    /** 근처 상점 조회 */
    suspend fun getNearbyLocations(location: SimpleLocation): Result2<List<PopularShops>>
    
    /** 위치 기반 지역 조회 */
    suspend fun getNearbyAreas(location: SimpleLocation): Result2<List<LocationShop>>
    
    /** 검색 가능한 지역 조회 */
    suspend fun getLocationRoot(): Result2<HomePushNotification>
    
    /** 서비스 타입별 추천 스타일 조회 */
    suspend fun getRegionRecommendedStylesV2(serviceType: ServiceType): Result2<List<RecommendedStylesV2>>
    
    /** 추천 상점 조회 */
    suspend fun getRecommendedShops(location: SimpleLocation): Result2<RecommendedShops>
    
    /** 최근 검색 키워드 조회 */
    suspend fun getContentExposureKeywords(): Result2<List<String>>
    
    /** 지역 목록 조회 */
    suspend fun getRegions(): Result2<List<HomeBanner>>
    
    /** 개요 조회 */
    suspend fun getPopularRegions(): Result2<List<QuickButton>>
    
    /** 여행 스타일 V2 */
    suspend fun getRegionTravelStylesV2(): Result2<List<PromoMessage>>
    
    /** ID로 검색 대상 조회 */
    suspend fun getRegionChildren(id: String): Result2<List<SimpleDesigner>>
    
    /** 지역 키워드 조회 */
    suspend fun getRegionKeyword(
        id: String,
        regionName: String
    ): Result2<List<PopularShops>>
    
    /** 지역별 평균 시간 */
    suspend fun getFeaturedRegions(): Result2<List<QuickButton>>
}
