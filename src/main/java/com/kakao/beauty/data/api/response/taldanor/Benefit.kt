package com.kakao.beauty.data.api.response.taldanor

/**
 * Same shape as AroundTaldaNorBenefitResponse; both flags are non-null.
 */
interface Benefit {
    val coupon: Boolean
    val timeSale: Boolean
}
