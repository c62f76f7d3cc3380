/*
 * Passes a shop's photo-review query straight to ReviewApi.getShopPhotoReviews and returns its
 * paged Result2 unchanged; page, size, sort and category are not checked or adjusted here.
 */
package com.kakao.beauty.domain.taldanor.shop

import app.api.ReviewApi
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import result.PagedResult
import result.Result2

class GetPhotoReviewsUseCase(
    private val repository: ReviewApi
) {
    suspend fun execute(
        shopId: Long,
        sort: String?,
        page: Int,
        pageSize: Int,
        category: ProductCategory?
    ): Result2<PagedResult<PhotoReview>> {
        return repository.getShopPhotoReviews(shopId, sort, page, pageSize, category)
    }
}
