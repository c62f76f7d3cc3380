/*
 * Holds a list of ReviewResponseImpl items and a separate totalCount, exposed through
 * ReviewListResponse.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.ReviewListResponse

internal data class ReviewListResponseImpl(
    override val totalCount: Int,
    override val content: List<ReviewResponseImpl>
) : ReviewListResponse
