/*
 * Review summary whose average and count may both be null, unlike AroundListReviewImpl, where both
 * are required.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundTaldaNorReviewResponse

data class AroundTaldaNorReviewResponseImpl(
    override val average: Float?,
    override val count: Int?,
) : AroundTaldaNorReviewResponse
