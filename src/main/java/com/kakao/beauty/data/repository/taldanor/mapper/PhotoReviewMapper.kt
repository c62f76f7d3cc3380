/*
 * Converts a paged photo-review response into a PagedResult of PhotoReview models by running each
 * entry through the private per-item converter. A null contents list becomes an empty page, while
 * hasNext and totalCount pass through unchanged.
 */
package com.kakao.beauty.data.repository.taldanor.mapper

import com.kakao.beauty.data.api.response.taldanor.PhotoReviewListResponse
import com.kakao.beauty.data.api.response.taldanor.PhotoReviewResponse
import com.kakao.beauty.model.taldanor.PhotoReview
import result.PagedResult

/**
 * 포토 리뷰 - [PhotoReviewListResponse] 매퍼
 */
fun PhotoReviewListResponse.toPhotoReviewPage(): PagedResult<PhotoReview> = PagedResult(
    items = contents?.map { it.toPhotoReview() } ?: emptyList(),
    hasNext = hasNext,
    totalCount = totalCount,
)

/**
 * Missing designer level and name become empty text, and missing designer and service-user ids
 * become 0; isLiked is always false here.
 */
private fun PhotoReviewResponse.toPhotoReview() = PhotoReview(
    id = this.reviewPhotoId,
    content = this.contents,
    productName = this.productName,
    productId = this.productId,
    imageOriginUrl = this.originalImageUrl,
    reviewId = this.reviewId,
    sellerShopName = this.shopName,
    designerLevel = this.stylerLevel ?: "",
    designerName = this.stylerNickName ?: "",
    designerId = this.stylerId ?: 0,
    thumbnailUrl = this.thumbUrl,
    rating = this.totalPoint,
    serviceUserId = this.serviceUserId ?: 0,
    isLiked = false,
)
