package com.kakao.beauty.data.api.response.taldanor

/**
 * Both fields are non-null, unlike AroundTaldaNorReviewResponse, where each may be null.
 */
interface AroundListReview {
    val average: Float
    val count: Int
}
