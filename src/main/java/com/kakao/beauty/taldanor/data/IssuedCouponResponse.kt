/*
 * Gson-mapped result of issuing a coupon, read field by field from JSON.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class IssuedCouponResponse(
    @SerializedName("couponName") val couponName: String,
    @SerializedName("discountAmount") val discountAmount: Int,
    @SerializedName("expiredDate") val expiredDate: String,
    @SerializedName("mustPayAmount") val mustPayAmount: String,
    @SerializedName("success") val success: Boolean
)
