/*
 * Per-day schedule with String start and end times, a closed flag and a nullable closedNotice.
 */
package com.kakao.beauty.data.api.response.taldanor

interface OperatingDayResponse {

    val dayOfWeek: String

    val startTime: String

    val endTime: String

    val closed: Boolean

    val closedNotice: String?
}
