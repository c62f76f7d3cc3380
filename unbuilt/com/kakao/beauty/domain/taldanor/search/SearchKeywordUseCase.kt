/*
 * Runs a keyword shop search through the repository and may rewrite one shop's keyword in a
 * successful first page. Before the call, the tags are split: their selection state becomes one
 * flag, and only the unselected tags go on as filters.
 */
package com.kakao.beauty.domain.taldanor.search

import result.Result2 as Result
import com.kakao.beauty.model.taldanor.PriceRange
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.SearchFilter
import com.kakao.beauty.model.taldanor.ServiceType
import com.kakao.beauty.model.taldanor.Shop
import com.kakao.beauty.model.taldanor.ShopSearchItem
import com.kakao.beauty.model.taldanor.SimpleLocation
import base.core.app.android.data.repository.HairshopSearchRepository

/**
 * Searches by keyword. On page 1 only, it writes the given keyword onto the third shop.
 */
class SearchKeywordUseCase(
    private val taldanorSearchRepository: HairshopSearchRepository
) {
    /**
     * keyword is never sent to the repository; it is used only for the page 1 rewrite.
     */
    suspend fun searchKeyword(
        query: String,
        location: SimpleLocation,
        page: Int,
        pageSize: Int,
        serviceType: ServiceType,
        sortOption: SearchFilter.SortOption,
        category: ProductCategory? = null,
        priceRange: PriceRange,
        tags: List<SearchFilter.ShopTag> = listOf(),
        radius: Int? = null,
        keyword: String? = null
    ): Result<ShopSearchItem.ShopSearchSuccess> {
        // Any one selected tag makes this true; an empty list gives false.
        val isOnlyShortestWaitingTimeTag =
            tags.any { it.isSelected }
        // Selected tags reach the repository only through the flag. For example, A (selected) and
        // B (not) send true with filters [B].
        val tagFilters =
            tags.filter { tag -> !tag.isSelected }

        val result = taldanorSearchRepository.searchByKeyword(
            query,
            location,
            page,
            pageSize,
            serviceType,
            sortOption,
            isOnlyShortestWaitingTimeTag,
            category,
            priceRange,
            tagFilters,
            radius
        )

        // 포지션에 따라서 키워드 변경
        if (result is Result.Success && page == 1) {
            val shopPage = result.value.shopPage

            // Needs more than two entries so index 2 exists. A null or blank keyword returns the
            // result unchanged.
            if (shopPage.size > 2 && keyword.isNullOrBlank().not()) {
                // Works on a copy, so the repository's page list is not changed in place.
                val mutableList = shopPage.items.toMutableList()
                (mutableList[2] as? Shop.Default)?.copy(keyword = keyword)?.also {
                    // Only a Shop.Default at index 2 is replaced; other types stay, though a new
                    // result is still built.
                    mutableList[2] = it
                }

                return result.copy(
                    value = result.value.copy(
                        shopPage = shopPage.copy(
                            items = mutableList
                        )
                    )
                )
            }
        }

        // Failures, pages other than 1, short pages and blank keywords come back unchanged.
        return result
    }
}
