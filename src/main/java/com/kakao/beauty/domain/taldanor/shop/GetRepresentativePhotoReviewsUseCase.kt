/*
 * Builds a shop's representative photo-review list. It fetches up to 100 reviews and drops those
 * whose author is in preferenceStorage.blockedReviewAuthors. If too few remain, it fetches again
 * with a larger page. It then trims the list to four or eight and flags the last kept item. A
 * failed first fetch is returned unchanged.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ReviewApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import result.PagedResult
import result.Result2

class GetRepresentativePhotoReviewsUseCase(
    private val repository: ReviewApi,
    private val preferenceStorage : PreferenceStorage
) {

    /**
     * The caller must pass a list with at least maxSize items, or slice throws. The kept last item
     * gets isLimitThumbnail = true.
     */
    private fun List<PhotoReview>.trimReviews(maxSize: Int): List<PhotoReview> {
        // Callers reach this only with 5..7 items for 4 or with 9 or more for 8, so the slice
        // stays in range. The mutable copy lets the last element be replaced.
        return slice(0 until maxSize).toMutableList().also {
            it[it.lastIndex] = it.last().copy(isLimitThumbnail = true)
        }
    }

    suspend fun fetchRepresentativeReviews(
        shopId: Long,
        sort: String? = null,
        @Suppress("UNUSED_PARAMETER") pageSize: Int = 20,
        category: ProductCategory? = null
    ): Result2<PagedResult<PhotoReview>> {
        // UNKNOWN is sent as null, the same as passing no category.
        val targetCategory = when (category) {
            ProductCategory.UNKNOWN -> null
            else -> category
        }
        val initialResult = repository.getShopPhotoReviews(
            shopId = shopId,
            sort = sort,
            page = 0,
            pageSize = 100,
            category = targetCategory
        )
        // Any non-success result is returned as is, and no second request is made.
        if (initialResult !is Result2.Success) return initialResult

        val blockedList = preferenceStorage.blockedReviewAuthors
        var allReviews = initialResult.data.items.filter { item ->
            !blockedList.contains(item.serviceUserId)
        }

        // Refetches only when fewer than 20 reviews survive filtering and hasNext is exactly true.
        // Example: 100 fetched and 85 blocked leaves 15, so page 0 is requested again sized to
        // totalCount.
        if (allReviews.size < 20 && initialResult.data.hasNext == true) {
            val additionalResult = repository.getShopPhotoReviews(
                shopId = shopId,
                sort = sort,
                page = 0,
                pageSize = initialResult.data.totalCount,
                category = targetCategory
            )
            // If the second fetch fails, the filtered first list is kept silently.
            if (additionalResult is Result2.Success) {
                allReviews = additionalResult.data.items.filter { item ->
                    !blockedList.contains(item.serviceUserId)
                }
            }
        }

        // Up to 4 and exactly 8 reviews are shown as they are; 5..7 are cut to 4, more than 8 to 8
        val filteredStyles = when (allReviews.size) {
            in 5..7 -> allReviews.trimReviews(4)
            in 9..Int.MAX_VALUE -> allReviews.trimReviews(8)
            else -> allReviews
        }

        // hasNext and totalCount come from the first response even when the items came from the
        // second.
        return Result2.Success(initialResult.data.copy(items = filteredStyles))
    }

    companion object
}
