/*
 * Review summary for a styler, where average and count may each be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.AroundStylerReviewResponse

data class AroundStylerReviewResponseImpl(
    override val average: Float?,
    override val count: Int?
) : AroundStylerReviewResponse
