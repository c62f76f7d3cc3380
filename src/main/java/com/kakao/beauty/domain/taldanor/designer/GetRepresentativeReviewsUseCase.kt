/*
 * Returns up to three shop reviews for a designer, leaving out any whose authorId is in
 * PreferenceStorage.blockedReviewAuthors. It first requests 30 reviews from page 0, and refetches
 * everything in one request only when filtering leaves too few.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.ReviewApi
import com.kakao.beauty.data.local.PreferenceStorage
import com.kakao.beauty.model.taldanor.Review
import result.PagedResult
import result.Result2

/** 대표 후기는 3개로 제한, 차단 회원 작성 후기 제외 */
class GetRepresentativeReviewsUseCase(
    private val repository: ReviewApi,
    private val preferenceStorage: PreferenceStorage,
) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long,
        sort: String? = null,
        photoReviewOnly: Boolean? = null,
    ): Result2<PagedResult<Review>> {
        val result = repository.getShopReviews(shopId, designerId, sort, photoReviewOnly, null, 0, 30)
        if (result !is Result2.Success) return result
        val paged = result.value
        val blocked = preferenceStorage.blockedReviewAuthors
        var visible = paged.items.filter { it.authorId !in blocked }
        // Example: 30 fetched, 28 blocked and hasNext true leaves 2 visible, so totalCount reviews
        // are requested; if that refetch fails, the 2 are kept.
        if (visible.size < 3 && paged.hasNext == true) {
            val all = repository.getShopReviews(shopId, designerId, sort, photoReviewOnly, null, 0, paged.totalCount)
            if (all is Result2.Success) {
                visible = all.value.items.filter { it.authorId !in blocked }
            }
        }
        // totalCount, hasNext and other page fields come from the first response; only items is
        // replaced.
        return Result2.Success(
            paged.copy(
                items = if (visible.size >= 3) visible.take(3) else visible,
            )
        )
    }
}
