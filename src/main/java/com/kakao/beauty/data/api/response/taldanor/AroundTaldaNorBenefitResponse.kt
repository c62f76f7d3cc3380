/*
 * Two non-null flags, coupon and timeSale; DorlaVelAdResponse reuses this type.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundTaldaNorBenefitResponse {
    val coupon: Boolean
    val timeSale: Boolean
}
