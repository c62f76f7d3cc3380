/*
 * Gson-mapped coupon entry: a coupon type id, an integer discount amount and its display text.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ExclusiveShopCoupon(
    @SerializedName("couponTypeId") val couponTypeId: Long,
    @SerializedName("discountAmount") val discountAmount: Int,
    @SerializedName("displayText") val displayText: String,
)
