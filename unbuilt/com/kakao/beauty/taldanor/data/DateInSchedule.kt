package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * dayOfWeek is a string, unlike the numeric day, month and year.
 */
data class DateInSchedule(
        @c_2(a = "day") val day: Int,
        @c_2(a = "dayOfWeek") val dayOfWeek: String,
        @c_2(a = "month") val month: Int,
        @c_2(a = "year") val year: Int
)
