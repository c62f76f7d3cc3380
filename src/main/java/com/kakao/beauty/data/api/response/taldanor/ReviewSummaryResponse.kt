package com.kakao.beauty.data.api.response.taldanor

/**
 * Per-category review count and float average point.
 */
interface ReviewSummaryResponse {
    val category: String
    val categoryName: String
    val totalCount: Int
    val averagePoint: Float
}
