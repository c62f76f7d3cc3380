/*
 * Gson model pairing a ScheduleResponse with a day, month, year and a time string, all declared
 * non-null.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class ChangeScheduleResponse(
        @SerializedName("schedule") val schedule: ScheduleResponse,
        @SerializedName("day") val day: Int,
        @SerializedName("month") val month: Int,
        @SerializedName("year") val year: Int,
        @SerializedName("time") val time: String
)
