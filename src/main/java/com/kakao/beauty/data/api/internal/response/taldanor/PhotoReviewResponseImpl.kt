/*
 * Holds one photo review as an immutable value implementing PhotoReviewResponse, with the resized
 * photo nested as a PhotoResponseImpl.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PhotoReviewResponse

/**
 * The resized photo and the styler and service-user fields are nullable, so readers must handle
 * their absence; every other field is required.
 */
internal data class PhotoReviewResponseImpl(
    override val contents: String,
    override val originalImageUrl: String,
    override val resizedPhoto: PhotoResponseImpl?,
    override val productName: String,
    override val productId: Long,
    override val reviewId: Long,
    override val reviewPhotoId: Long,
    override val shopName: String,
    override val stylerLevel: String?,
    override val stylerNickName: String?,
    override val stylerId: Long?,
    override val thumbUrl: String,
    override val totalPoint: Float,
    override val serviceUserId: Long?
) : PhotoReviewResponse
