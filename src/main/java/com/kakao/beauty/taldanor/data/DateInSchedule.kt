/*
 * Gson model of a calendar date with a day-of-week string; every field is declared non-null.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class DateInSchedule(
        @SerializedName("day") val day: Int,
        @SerializedName("dayOfWeek") val dayOfWeek: String,
        @SerializedName("month") val month: Int,
        @SerializedName("year") val year: Int
)
