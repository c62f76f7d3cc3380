/*
 * Gson model of a coupon type with an id, banner image URL and name, all nullable.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class CouponType(
        @SerializedName("couponTypeId") val couponTypeId: Long?,
        @SerializedName("bannerImageUrl") val bannerImageUrl: String?,
        @SerializedName("name") val name: String?
)
