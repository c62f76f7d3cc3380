package com.kakao.beauty.data.api.response.taldanor

/**
 * average and count are both nullable, so a shop may arrive with neither.
 */
interface KeywordSearchShopReviewResponse {
    // 평균 점수
    val average: Float?

    // 인증된 리뷰 합계
    val count: Int?
}
