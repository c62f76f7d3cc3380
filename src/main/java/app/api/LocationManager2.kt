package app.api

import com.kakao.beauty.model.taldanor.FavoriteLocationType
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2
import app.model2.FavoriteLocation
import app.model2.MapItem
import app.model2.Region

/**
 * 위치 관리 인터페이스 - 검색, 결과 추출, 위치 전환
 */
interface LocationManager2 {
    
    /**
     * 현재 위치 설정
     */
    fun setCurrentLocation(location: SimpleLocation)
    
    /**
     * 현재 위치 조회
     */
    fun getCurrentLocation(): SimpleLocation?
    
    /**
     * 위치명으로 저장
     */
    suspend fun saveLocationWithName(location: SimpleLocation, name: String): Result2<Unit>
    
    /**
     * 기본 위치 설정
     */
    suspend fun saveLocation(simpleLocation: SimpleLocation): Result2<Region?>
    
    /**
     * 기본 위치 조회
     */
    suspend fun getDefaultLocation(): Result2<SimpleLocation?>
    
    /**
     * 이름으로 즐겨찾는 위치 생성
     */
    suspend fun createFavoriteLocation(name: String, latitude: Double, longitude: Double): Result2<FavoriteLocationType?>
    
    /**
     * ID로 즐겨찾는 위치 삭제
     */
    suspend fun deleteFavoriteLocation(id: Long): Result2<Unit>
    
    /**
     * 기록 조회
     */
    suspend fun getLocationHistory(): Result2<List<FavoriteLocation?>?>
    
    /**
     * 위치 검색
     */
    suspend fun searchLocations(query: String): Result2<List<MapItem>?>
    
    /**
     * 위치 주소 조회
     */
    suspend fun getLocationAddress(location: SimpleLocation): Result2<String?>
    
    /**
     * 위치 기록 삭제
     */
    suspend fun clearLocationHistory(): Result2<Unit>
    
    /**
     * 위치 캐시 클리어
     */
    fun clearLocationCache()
}
