/*
 * Carries one page of reviews with a total count, a next-page flag and contents that may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.ReviewListResponse

internal data class ReviewListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<ReviewResponseImpl>?
) : ReviewListResponse
