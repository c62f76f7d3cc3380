/*
 * Serves search requests by forwarding each one to the wrapped BeautyApi, usually unchanged. The
 * exception is nearby-shop search, which post-processes unfiltered results. On page 1 it can put
 * recommended shops in front of the list. It can also fill every fourth slot with map entries. The
 * field insertedIndex records the last slot filled and carries over between calls. Because page 1
 * resets it, pages are expected to be requested starting from 1 on a single instance.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import app.api.BeautyApi
import app.api.SearchApi
import app.model2.Around
import app.model2.DesignerSummary
import app.model2.KeywordSearchContents
import app.model2.ShopDetail
import app.model2.ShopDetailCode
import app.model2.UnRegisterShop
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Radius
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2

/**
 * Default implementation of [SearchApi].
 *
 * Wraps BeautyApi to provide search operations.
 */
internal class DefaultTaldanorSearchRepository(
    private val repository: BeautyApi,
) : SearchApi {

    /**
     * Forwards to the API's searchDesignerPage call with all arguments unchanged.
     */
    override suspend fun searchShops(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result2<PagedResult<DesignerSummary.DefaultSummary>> =
        repository.searchDesignerPage(query, page, pageSize, location)

    override suspend fun searchStyles(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result2<PagedResult<Around.DefaultAround>> =
        repository.searchTags(query, page, pageSize, location)

    /**
     * The map comes straight from the API's getFavoriteIds call.
     */
    override suspend fun getDesignerIdsByShop(): Result2<Map<Long, List<Long>>> =
        repository.getFavoriteIds()

    @Suppress("MagicNumber")
    override suspend fun searchNearbyShops(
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
        regionId: String?,
    ): Result2<PagedResult<Around.DetailedAround>> {
        val rawResult = repository.searchAroundShops(
            aroundServiceType,
            codes,
            hasCoupon,
            latitude,
            longitude,
            radius,
            page,
            pageSize,
            maxPrice,
            minPrice,
            priceType,
            reservationDateTimeMs,
            sortType,
            regionId,
        )

        // A null or empty code list counts as no service filter.
        val isAll = codes.isNullOrEmpty()
        // The UNKNOWN category name, null or empty all count as no price category filter.
        val categoryAll = priceType == ProductCategory.UNKNOWN.name || priceType.isNullOrEmpty()

        val isAiRecommended =
            sortType == "MALE_RECOMMEND" || sortType == "FEMALE_RECOMMEND"
        // A null or zero reservation time means the search is for immediate booking.
        val isImmediate = reservationDateTimeMs == null || reservationDateTimeMs == 0L

        val shouldLoadRecommended = isAll && isAiRecommended && categoryAll && isImmediate

        // Any service or category filter returns the raw result untouched, before insertedIndex is
        // reset.
        if (!isAll || !categoryAll) return rawResult

        // The reset happens even when the request fails, so a failed page 1 still clears the
        // previous insertion state.
        if (page == 1) {
            insertedIndex = 0
        }

        if (rawResult !is Result2.Success) return rawResult

        // A page of 0 or less is treated as the first page. For example, page 3 with pageSize 20
        // gives start 40 and end 59.
        val listIndex = if (page <= 1) 0 else page - 1
        val start = listIndex * pageSize
        val end = (listIndex + 1) * pageSize - 1
        val targetList = rawResult.value.items.toMutableList()
        if (targetList.isEmpty()) {
            return rawResult
        }

        // Recommendations are only fetched on page 1 with AI sorting, no filters and immediate
        // booking.
        @Suppress("MagicNumber")
        if (
            shouldLoadRecommended &&
            page == 1
        ) {
            // A failed recommendation call is dropped and the page is kept as fetched.
            val recommended =
                (
                    repository.getAroundShops(
                        aroundServiceType,
                        latitude,
                        longitude,
                        radius,
                        sortType,
                        regionId,
                    ) as? Result2.Success
                        )?.value

            if (!recommended.isNullOrEmpty()) {
                // The recommended shops go in front of the page items, so page 1 can hold more
                // than pageSize items.
                targetList.addAll(0, recommended)
            }
        }

        // Map items are only requested while insertedIndex falls in this page's range; on page 1
        // the reset to 0 always satisfies this.
        val markerItemsResult = if (insertedIndex in start..end) {
            // STYLER uses the call that takes no service type; every other type uses the
            // service-filtered call.
            if (aroundServiceType != "STYLER") {
                repository.getAroundMapItems(
                    aroundServiceType,
                    latitude,
                    longitude,
                    radius,
                )
            } else {
                repository.getAllAroundMapItems(
                    latitude,
                    longitude,
                    radius,
                )
            }
        } else {
            null
        }
        // A missing or failed map result yields no replacements.
        val items2 = (markerItemsResult as? Result2.Success)
            ?.value
            ?.toList()
            ?: emptyList()

        // Every fourth item of the page receives one of the map entries
        items2.forEachIndexed { index, entry ->
            val insertIndex = (index + 1) * 4
            // On page 1 with pageSize 20, entries go to indices 4, 8, 12 and 16, while index 20
            // falls outside 0..19.
            if (insertIndex in start..end) {
                val target = targetList.getOrNull(insertIndex)
                // Indices beyond the list's length are skipped without error.
                if (target != null) {
                    insertedIndex = insertIndex
                    // The item in that slot is kept, and only its operationBoardShopInfo is
                    // replaced with the entry.
                    targetList[insertIndex] = target.copy(
                        operationBoardShopInfo = entry,
                    )
                }
            }
        }
        // The copy keeps the page's other fields and swaps in only the modified items.
        return Result2.Success(
            rawResult.value.copy(
                items = targetList,
            ),
        )
    }

    override suspend fun getShopById(shopId: Long): Result2<ShopDetail> =
        repository.getShopById(shopId)

    override suspend fun getShopDetail(shopId: Long): Result2<UnRegisterShop> =
        repository.getUnRegisterShop(shopId)

    /**
     * Unlike getShopDetail, this uses the API's post variant for the same shop id.
     */
    override suspend fun getShopSummary(shopId: Long): Result2<UnRegisterShop> =
        repository.postUnRegisterShop(shopId)

    override suspend fun searchSuggestions(
        query: String,
        location: SimpleLocation?,
    ): Result2<KeywordSearchContents> =
        repository.searchKeywordAll(query, location)

    /**
     * Forwards to the API's searchShops call.
     */
    override suspend fun searchDesigners(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result2<PagedResult<Around.DefaultAround>> =
        repository.searchShops(query, page, pageSize, location)

    override suspend fun getAutocompleteWords(query: String): Result2<List<String>> =
        repository.getAutoCompleteKeywords(query)

    override suspend fun searchShopsByKeyword(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result2<PagedResult<DesignerSummary.DefaultSummary>> =
        repository.searchDesignerByQuery(query, page, pageSize, location)

    override suspend fun searchStylesByKeyword(
        query: String,
        page: Int,
        pageSize: Int,
        location: SimpleLocation?,
    ): Result2<PagedResult<Around.DefaultAround>> =
        repository.searchMenus(query, page, pageSize, location)

    /**
     * Holds the last slot given a map entry, shared across calls to searchNearbyShops and reset on
     * page 1.
     */
    private var insertedIndex = 0

    private var radiusList: List<Radius> = emptyList()

    private var shopDetailCodes: List<ShopDetailCode> = emptyList()
}
