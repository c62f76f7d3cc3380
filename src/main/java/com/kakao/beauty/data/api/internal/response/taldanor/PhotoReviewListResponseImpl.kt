/*
 * Immutable list result that implements PhotoReviewListResponse, with a total count, a hasNext
 * flag and the returned reviews.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.PhotoReviewListResponse

/**
 * contents is nullable, so callers must handle a null list apart from an empty one.
 */
internal data class PhotoReviewListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<PhotoReviewResponseImpl>?
) : PhotoReviewListResponse
