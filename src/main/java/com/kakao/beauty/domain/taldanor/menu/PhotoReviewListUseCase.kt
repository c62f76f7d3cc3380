/*
 * Returns one raw page of a menu's photo reviews, with no blocked-author filtering or count
 * trimming.
 */
package com.kakao.beauty.domain.taldanor.menu

import com.kakao.beauty.model.taldanor.PhotoReview
import result.PagedResult
import result.Result2 as Result
import app.api.ReviewApi

class PhotoReviewListUseCase(private val repository: ReviewApi) {
    suspend operator fun invoke(
        shopId: Long, menuId: Long, sort: String?, page: Int,pageSize: Int
    ): Result<PagedResult<PhotoReview>> {
        // Arguments are passed by position, and shopId and menuId are both Long, so swapping them
        // would still compile.
        return repository.getMenuPhotoReviews(shopId,menuId,sort,page,pageSize)
    }
}
