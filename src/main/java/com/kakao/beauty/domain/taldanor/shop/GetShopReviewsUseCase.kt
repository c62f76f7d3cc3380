/*
 * Fetches the first page of at most three reviews for a shop through getDesignerReviews, with
 * designerId 0 and no category. Sort and the photo-only flag are passed as given and default to
 * null.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ReviewApi
import com.kakao.beauty.model.taldanor.Review
import result.PagedResult
import result.Result2

class GetShopReviewsUseCase(
    private val repository: ReviewApi
) {
    suspend fun execute(shopId: Long, sort: String? = null, photoReviewOnly: Boolean? = null): Result2<PagedResult<Review>> {
        return repository.getDesignerReviews(
            shopId = shopId,
            designerId = 0L,
            sort = sort,
            photoReviewOnly = photoReviewOnly,
            category = null,
            page = 0,
            pageSize = 3
        )
    }
}
