package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Holds a single count as a non-nullable Long.
 */
data class CouponCount(
        @c_2(a = "count") val count: Long
)
