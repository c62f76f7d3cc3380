/*
 * Wraps one coupon number string in an immutable data class.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class CouponRegisterParameter(
    val couponNumber: String
)
