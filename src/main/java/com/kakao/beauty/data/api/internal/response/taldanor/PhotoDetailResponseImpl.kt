/*
 * Implements PhotoDetailResponse with a photo's full and thumbnail URLs and the id of the photo
 * review it belongs to.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PhotoDetailResponse

/**
 * resizedPhoto may be null. When it is present, it is a PhotoResponseImpl holding a URL and
 * dimensions.
 */
internal data class PhotoDetailResponseImpl(
    override val photoThumbUrl: String,
    override val photoUrl: String,
    override val resizedPhoto: PhotoResponseImpl?,
    override val photoReviewId: Long
) : PhotoDetailResponse
