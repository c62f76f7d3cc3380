/*
 * Immutable internal holder for a nullable average and count, exposed through
 * KeywordSearchStylerReviewResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchStylerReviewResponse

internal data class KeywordSearchStylerReviewResponseImpl(
    override val average: Float?,
    override val count: Int?,
) : KeywordSearchStylerReviewResponse
