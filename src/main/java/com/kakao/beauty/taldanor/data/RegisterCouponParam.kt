/*
 * Carries a single coupon number, which Gson writes under the key couponNumber.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class RegisterCouponParam(
    @SerializedName("couponNumber")
    val couponNumber: String
)
