/*
 * Holds three Boolean flags that Gson reads from JSON keys with the same names.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class Badge(
    @SerializedName("badge") val badge: Boolean,
    @SerializedName("hasReservation") val hasReservation: Boolean,
    @SerializedName("signed") val signed: Boolean
)
