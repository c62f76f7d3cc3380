package com.kakao.beauty.data.api.response.taldanor

/**
 * 네트워크 응답 - 키워드 검색 [KeywordSearchStylerResponse.review]
 */
interface KeywordSearchStylerReviewResponse {
    /**
     * Both average and count may be null, so callers need their own defaults.
     */
    val average: Float?
    val count: Int?
}
