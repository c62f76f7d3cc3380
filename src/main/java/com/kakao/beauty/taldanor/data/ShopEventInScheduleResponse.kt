/*
 * Holds one schedule entry that Gson reads from JSON keys of the same names; dayType is the only
 * field typed as nullable.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ShopEventInScheduleResponse(
    @SerializedName("dayType")
    val dayType: String?,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("removeHoliday")
    val removeHoliday: Boolean
)
