/*
 * Declares suspending search and shop-lookup calls, each returning Result2. The keyword, style and
 * designer searches share the shape query, page, pageSize and an optional location, and return
 * PagedResult pages. searchNearbyShops instead takes explicit coordinates and many filters, while
 * the shop lookups each take a single shopId.
 */
package app.api

import com.kakao.beauty.model.taldanor.SimpleLocation
import app.model2.DesignerSummary
import app.model2.Around.DetailedAround
import app.model2.Around.DefaultAround
import app.model2.KeywordSearchContents
import app.model2.ShopDetail
import app.model2.UnRegisterShop
import result.PagedResult
import result.Result2

/** 검색 및 주변 시술소 목록/상세 조회. */
interface SearchApi {
    suspend fun searchShops(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>>
    suspend fun searchStyles(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DefaultAround>>
    /**
     * radius and sortType are passed as strings, not numbers or enums. codes, the price bounds,
     * priceType, reservationDateTimeMs and regionId are optional, while hasCoupon must always be
     * given.
     */
    suspend fun searchNearbyShops(
        aroundServiceType: String,
        codes: List<String>?,
        hasCoupon: Boolean,
        latitude: Double,
        longitude: Double,
        radius: String,
        page: Int,
        pageSize: Int,
        maxPrice: Int?,
        minPrice: Int?,
        priceType: String?,
        reservationDateTimeMs: Long?,
        sortType: String,
        regionId: String?
    ): Result2<PagedResult<DetailedAround>>

    suspend fun getShopById(shopId: Long): Result2<ShopDetail>
    /**
     * getShopSummary and getShopDetail share the same signature and return type, so the compiler
     * cannot catch a call to one in place of the other.
     */
    suspend fun getShopSummary(shopId: Long): Result2<UnRegisterShop>
    suspend fun getShopDetail(shopId: Long): Result2<UnRegisterShop>
    suspend fun getDesignerIdsByShop(): Result2<Map<Long, List<Long>>>

    suspend fun getAutocompleteWords(query: String): Result2<List<String>>
    suspend fun searchSuggestions(query: String, location: SimpleLocation?): Result2<KeywordSearchContents>
    suspend fun searchShopsByKeyword(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>>
    suspend fun searchStylesByKeyword(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DefaultAround>>
    suspend fun searchDesigners(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DefaultAround>>
}
