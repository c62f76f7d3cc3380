/*
 * Wraps a non-null list of MostSimilarStyleResponse and a non-null FeedbackLogResponse.
 */
package com.kakao.beauty.data.api.response.taldanor

interface MostSimilarStylesResponse {
    val styles: List<MostSimilarStyleResponse>
    val feedbackLogResponse: FeedbackLogResponse
}
