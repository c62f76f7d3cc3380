/*
 * Holds one exclusive coupon as Gson reads it from JSON, with keys matching the property names.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ExclusiveCoupon(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("displayBannerUrl") val displayBannerUrl: String,
    @SerializedName("discountAmount") val discountAmount: Int,
    @SerializedName("displayText") val displayText: String
)
