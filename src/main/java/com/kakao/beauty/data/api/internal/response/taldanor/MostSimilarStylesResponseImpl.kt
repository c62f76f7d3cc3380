/*
 * Pairs one FeedbackLogResponseImpl with a non-null, possibly empty list of
 * MostSimilarStyleResponseImpl entries, exposed through MostSimilarStylesResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MostSimilarStylesResponse

internal data class MostSimilarStylesResponseImpl(
    override val feedbackLogResponse: FeedbackLogResponseImpl,
    override val styles: List<MostSimilarStyleResponseImpl>
) : MostSimilarStylesResponse
