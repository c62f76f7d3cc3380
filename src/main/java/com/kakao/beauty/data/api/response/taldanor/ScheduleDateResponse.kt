package com.kakao.beauty.data.api.response.taldanor

/**
 * Calendar date split into integer parts, with a weekday string and a closed flag.
 */
interface ScheduleDateResponse {
    val year: Int
    val month: Int
    val day: Int
    val dayOfWeek: String
    val closed: Boolean
}
