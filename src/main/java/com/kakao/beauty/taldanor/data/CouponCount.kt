/*
 * Wraps a single coupon count read from the JSON field "count" by Gson.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class CouponCount(
        @SerializedName("count") val count: Long
)
