package com.kakao.beauty.data.api.response.taldanor

/**
 * Page of reviews; contents may be null, while totalCount and hasNext are always present.
 */
interface ReviewListResponse {
    val contents: List<ReviewResponse>?
    val totalCount: Int
    val hasNext: Boolean
}
