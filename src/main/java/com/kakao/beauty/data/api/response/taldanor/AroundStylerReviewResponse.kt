package com.kakao.beauty.data.api.response.taldanor

/**
 * Both fields may be null, as in AroundTaldaNorReviewResponse.
 */
interface AroundStylerReviewResponse {
    val average:Float?
    val count:Int?
}
