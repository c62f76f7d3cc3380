package app.api

import result.Result2
import app.model2.CancelPolicy
import app.model2.MenuDetail

/**
 * 메뉴 관련 API
 */
interface MenuApi {
    /** 메뉴 ID로 메뉴 조회 */
    suspend fun getMenu(menuId: Long): Result2<MenuDetail>
    
    /** 상점 ID와 상품 ID로 상품 조회 */
    suspend fun getProduct(shopId: Long, productId: Long): Result2<CancelPolicy>
    
    /** 메뉴 비활성화 */
    suspend fun disableMenu(menuId: Long): Result2<Unit>
    
    /** 구 CRM 메뉴 ID로 메뉴 조회 */
    suspend fun getMenuByOldCrmId(oldCrmMenuId: Long): Result2<MenuDetail>
    
    /** 메뉴 삭제 */
    suspend fun deleteMenu(menuId: Long): Result2<Unit>
    
    /** 메뉴목록 URL 조회 */
    suspend fun getMenuListUrl(): Result2<String?>
    
    /** 메뉴북킹 URL 조회 */
    suspend fun getMenuBookingUrl(): Result2<String?>
    
    /** 메뉴웹 URL 조회 */
    suspend fun getMenuWebUrl(): Result2<String?>
}
