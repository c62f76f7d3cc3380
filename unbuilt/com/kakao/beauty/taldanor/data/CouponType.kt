package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class CouponType(
        @c_2(a = "couponTypeId") val couponTypeId: Long?,
        @c_2(a = "bannerImageUrl") val bannerImageUrl: String?,
        @c_2(a = "name") val name: String?
)
