/*
 * Gson model of a coupon type shown for display, with its banner, thumbnail, discount, redeem code
 * and the dates bounding when it is shown and downloadable.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName
import java.util.Date

data class DisplayCouponType(
    @SerializedName("bannerImage") val bannerImage: String,
    @SerializedName("couponTypeId") val couponTypeId: Long,
    @SerializedName("desc") val desc: String,
    @SerializedName("discountAmount") val discountAmount: Int,
    @SerializedName("displayEndDate") val displayEndDate: Date,
    @SerializedName("displayStartDate") val displayStarDate: Date,
    @SerializedName("downloadableDate") val downloadableDate: Date,
    @SerializedName("hasLinkUrl") val hasAppScheme: Boolean,
    @SerializedName("name") val name: String,
    @SerializedName("redeemCode") val redeemCode: String,
    @SerializedName("linkUrl") val appScheme: AppScheme?,
    @SerializedName("ruleType") val ruleType: String,
    @SerializedName("thumbnail") val thumbnail: String
)
