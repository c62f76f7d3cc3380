/*
 * Review photo entry mixing product, review, photo and styler data; the styler fields and
 * serviceUserId are nullable, but shopName is not.
 */
package com.kakao.beauty.data.api.response.taldanor

/**
 * 리뷰 API 응답 인터페이스
 */
interface PhotoReviewResponse {
    val productName: String
    val productId: Long
    val totalPoint: Float
    val contents: String
    val reviewId: Long
    val reviewPhotoId: Long
    val originalImageUrl: String
    val thumbUrl: String
    val resizedPhoto: PhotoResponse?
    val stylerNickName: String?
    val stylerId: Long?
    val shopName: String
    val stylerLevel: String?
    val serviceUserId: Long?
}
