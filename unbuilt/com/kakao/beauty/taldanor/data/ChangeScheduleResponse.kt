package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * The time is a raw string, separate from the integer year, month and day.
 */
data class ChangeScheduleResponse(
        @c_2(a = "schedule") val schedule: ScheduleResponse,
        @c_2(a = "day") val day: Int,
        @c_2(a = "month") val month: Int,
        @c_2(a = "year") val year: Int,
        @c_2(a = "time") val time: String
)
