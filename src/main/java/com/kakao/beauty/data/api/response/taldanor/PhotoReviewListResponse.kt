package com.kakao.beauty.data.api.response.taldanor

/**
 * 리뷰 목록 API 응답 인터페이스
 */
interface PhotoReviewListResponse {
    val hasNext: Boolean
    val totalCount: Int
    /**
     * contents may be null even while totalCount and hasNext are set.
     */
    val contents: List<PhotoReviewResponse>?
}
