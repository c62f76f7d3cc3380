/*
 * Declares suspending per-shop calls returning Result2. These cover staff, menu, designer,
 * magazine and style listings keyed by shopId, favorite toggling, and reservation slots available
 * at a given time. getShopsByService is the only paged call here.
 */
package app.api

import com.kakao.beauty.model.taldanor.Designer
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.Magazine
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.ServiceType
import app.model2.DesignerSummary
import app.model2.MenuContents
import app.model2.MenuEntry2
import app.model2.RepresentativeDesignerList
import app.model2.RepresentativeMenuInfo
import app.model2.ShopDetail
import app.model2.StyleItem
import app.model2.YoutubeChannel
import result.PagedResult
import result.Result2

/** 시술소 상세/메뉴/디자이너/스타일/매거진/예약 가능 슬롯 조회. */
interface ShopApi {
    suspend fun getShopStaffs(shopId: Long): Result2<List<RepresentativeMenuInfo>>
    suspend fun getShopCategories(shopId: Long): Result2<List<MenuEntry2>>
    suspend fun getShopProfile(shopId: Long): Result2<YoutubeChannel?>
    suspend fun getShopMenuGroups(shopId: Long): Result2<List<MenuContents>>
    /**
     * Adding and removing a favorite return only Unit inside Result2, so callers learn the outcome
     * but get no updated shop data back.
     */
    suspend fun addFavoriteShop(shopId: Long): Result2<Unit>
    suspend fun removeFavoriteShop(shopId: Long): Result2<Unit>
    suspend fun getShopMeta(shopId: Long): Result2<RepresentativeDesignerList>
    /**
     * Takes the shop name in addition to its id, and takes reservationDateTimeMs as a Long.
     * Results are the ReservationSummary entries of DesignerSummary.
     */
    suspend fun getAvailableSlots(
        shopId: Long,
        reservationDateTimeMs: Long,
        shopName: String
    ): Result2<List<DesignerSummary.ReservationSummary>>

    suspend fun getShopMagazines(shopId: Long): Result2<List<Magazine>>
    suspend fun getShopsByService(
        shopId: Long,
        serviceType: ServiceType,
        page: Int,
        pageSize: Int,
        gender: Gender?,
        category: ProductCategory?
    ): Result2<PagedResult<StyleItem>>

    suspend fun getDesignerMenus(shopId: Long, designerId: Long): Result2<List<MenuContents>>
    /**
     * The lookup uses oldCrmShopId rather than the id taken by getShopInfo, but both return
     * ShopDetail.
     */
    suspend fun getShopInfoByOldCrmId(oldCrmShopId: Long): Result2<ShopDetail>
    /**
     * Returns the same ShopDetail type as SearchApi.getShopById.
     */
    suspend fun getShopInfo(id: Long): Result2<ShopDetail>
    suspend fun getShopDesigners(shopId: Long): Result2<List<Designer>>
}
