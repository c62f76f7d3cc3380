package com.kakao.beauty.data.api.response.taldanor

/**
 * Same two non-null flags as AroundTaldaNorBenefitResponse and Benefit.
 */
interface AroundStylerBenefitResponse {
    val coupon : Boolean
    val timeSale : Boolean
}
