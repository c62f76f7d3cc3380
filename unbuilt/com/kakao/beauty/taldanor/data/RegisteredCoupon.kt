package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Kotlin property isAdoptable maps to key adoptable. exclusiveCouponType defaults to NONE when
 * built in Kotlin without it. status and appLink may be null.
 */
data class RegisteredCoupon(
    @c_2(a = "id")
    val id: Long,

    @c_2(a = "adoptable")
    val isAdoptable: Boolean,

    @c_2(a = "couponTypeId")
    val couponTypeId: Long,

    @c_2(a = "discountAmount")
    val discountAmount: Int,

    @c_2(a = "endDateTimeOfValidity")
    val endDateTimeOfValidity: String,

    @c_2(a = "exclusiveCouponLink")
    val exclusiveCouponLink: ExclusiveCouponLink,

    @c_2(a = "exclusiveCouponType")
    val exclusiveCouponType: ExclusiveCouponType = ExclusiveCouponType.NONE,

    @c_2(a = "mustPayAmount")
    val mustPayAmount: Int,

    @c_2(a = "name")
    val name: String,

    @c_2(a = "status")
    val status: CouponStatus?,

    @c_2(a = "appLink")
    val appLink: AppScheme?
)
