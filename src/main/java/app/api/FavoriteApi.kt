package app.api

import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import result.Result2
import app.model2.MenuEntry2
import app.model2.LanveMex

/**
 * 즐겨찾기 관련 API
 */
interface FavoriteApi {
    /** 서비스 타입 스타일 조회 */
    suspend fun getServiceStyles(serviceType: ServiceType): Result2<List<MenuEntry2>>
    
    /** 서비스 타입 상점 조회 */
    suspend fun getServiceShops(serviceType: ServiceType): Result2<List<Shop>>
    
    /** 서비스 타입 메뉴 조회 */
    suspend fun getServiceMenus(serviceType: ServiceType): Result2<List<LanveMex>>
    
    /** 서비스 타입 디자이너 조회 */
    suspend fun getServiceDesigners(serviceType: ServiceType): Result2<List<Designer>>
    
    /** 즐겨찾기 매거진 목록 조회 */
    suspend fun getFavoriteMagazines(): Result2<List<Magazine>>
    
    /** 스타일 즐겨찾기 */
    suspend fun favoriteStyle(styleId: Long): Result2<Unit>
    
    /** 상점 즐겨찾기 */
    suspend fun favoriteShop(shopId: Long): Result2<Unit>
    
    /** 메뉴 즐겨찾기 */
    suspend fun favoriteMenu(menuId: Long): Result2<Unit>
    
    /** 디자이너 즐겨찾기 */
    suspend fun favoriteDesigner(designerId: Long): Result2<Unit>
    
    /** 매거진 즐겨찾기 취소 */
    suspend fun unfavoriteMagazine(magazineId: Long): Result2<Unit>
}
