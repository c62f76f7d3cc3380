/*
 * Runs a location-based shop search through the repository, then on page 1 may copy the caller's
 * keyword onto the shop at index 2. Selected tags become a single boolean flag and unselected tags
 * are sent as filters. Failed results and later pages are returned unchanged.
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

class SearchMyAroundUseCase(
    private val taldanorSearchRepository: HairshopSearchRepository
) {
    suspend fun searchMyAround(
        location: SimpleLocation,
        page: Int,
        pageSize: Int,
        serviceType: ServiceType,
        sortOption: SearchFilter.SortOption,
        category: ProductCategory?,
        priceRange: PriceRange,
        tags: List<SearchFilter.ShopTag>,
        radius: Int?,
        keyword: String?
    ): Result<ShopSearchItem.ShopSearchSuccess> {
        // True when at least one tag is selected, whichever tag it is.
        val isOnlyShortestWaitingTimeTag =
            tags.any { it.isSelected }
        val tagFilters =
            tags.filter { tag -> !tag.isSelected }

        val result = taldanorSearchRepository.searchByLocation(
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

        // 세 번째 매장의 키워드 변경
        if (result is Result.Success && page == 1) {
            val shopPage = result.value.shopPage

            // A size above 2 guarantees that index 2 exists, and a null or blank keyword skips the
            // rewrite.
            if (shopPage.size > 2 && keyword.isNullOrBlank().not()) {
                val mutableList = shopPage.items.toMutableList()
                (mutableList[2] as? Shop.Default)?.copy(keyword = keyword)?.also {
                    mutableList[2] = it
                }

                // The nested copies rebuild the result, its value and the page, replacing only the
                // items.
                return result.copy(
                    value = result.value.copy(
                        shopPage = shopPage.copy(
                            items = mutableList
                        )
                    )
                )
            }
        }

        return result
    }
}
