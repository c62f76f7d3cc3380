package com.kakao.beauty.data.api.response.taldanor

/**
 * A ScheduleResponse together with a year, month, day and time string.
 */
interface ScheduleChangeResponse {
    val schedule: ScheduleResponse
    val year: Int
    val month: Int
    val day: Int
    val time: String
}
