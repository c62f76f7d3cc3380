/*
 * Describes one coupon as Gson reads it from JSON, combining amounts, validity end, link and
 * status with types from the hairshop data package.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.kakao.beauty.hairshop.data.CouponStatus
import com.kakao.beauty.hairshop.data.ExclusiveCouponLink
import com.kakao.beauty.hairshop.data.ExclusiveCouponType
import com.google.gson.annotations.SerializedName

/**
 * Only status and appLink are nullable; exclusiveCouponType takes ExclusiveCouponType.NONE when
 * built from Kotlin without that argument, and endDateTimeOfValidity stays an unparsed string.
 */
data class RegisteredCoupon(
    @SerializedName("id")
    val id: Long,

    @SerializedName("adoptable")
    val isAdoptable: Boolean,

    @SerializedName("couponTypeId")
    val couponTypeId: Long,

    @SerializedName("discountAmount")
    val discountAmount: Int,

    @SerializedName("endDateTimeOfValidity")
    val endDateTimeOfValidity: String,

    @SerializedName("exclusiveCouponLink")
    val exclusiveCouponLink: ExclusiveCouponLink,

    @SerializedName("exclusiveCouponType")
    val exclusiveCouponType: ExclusiveCouponType = ExclusiveCouponType.NONE,

    @SerializedName("mustPayAmount")
    val mustPayAmount: Int,

    @SerializedName("name")
    val name: String,

    @SerializedName("status")
    val status: CouponStatus?,

    @SerializedName("appLink")
    val appLink: AppScheme?
)
