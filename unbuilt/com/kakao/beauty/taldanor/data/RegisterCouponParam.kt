package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Carries a single non-null coupon number under the key couponNumber.
 */
data class RegisterCouponParam(
    @c_2(a = "couponNumber")
    val couponNumber: String
)
