package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundListReview

/**
 * Non-null counterpart of AroundTaldaNorReviewResponseImpl: average and count must be set.
 */
data class AroundListReviewImpl(
    override val average: Float,
    override val count: Int,
) : AroundListReview
