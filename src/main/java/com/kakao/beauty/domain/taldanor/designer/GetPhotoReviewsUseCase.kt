/*
 * Fetches one page of a designer's photo reviews from ReviewApi.getDesignerPhotoReviews, passing
 * sort, page, pageSize and category through unchanged. No blocked-author filtering or trimming
 * happens here, and a null sort or category reaches the API as null.
 */
package com.kakao.beauty.domain.taldanor.designer

import app.api.ReviewApi
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import result.PagedResult
import result.Result2

class GetPhotoReviewsUseCase(
    private val repository: ReviewApi,
) {
    suspend operator fun invoke(
        shopId: Long,
        designerId: Long,
        sort: String?,
        page: Int,
        pageSize: Int,
        category: ProductCategory?,
    ): Result2<PagedResult<PhotoReview>> {
        return repository.getDesignerPhotoReviews(shopId, designerId, sort, page, pageSize, category)
    }
}
