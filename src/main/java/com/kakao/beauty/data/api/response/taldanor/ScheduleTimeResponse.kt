package com.kakao.beauty.data.api.response.taldanor

/**
 * Time slot string with an optional event price and type, plus a cancellation warning flag.
 */
interface ScheduleTimeResponse {
    val time: String
    val eventPrice: Int?
    val eventType: String?
    val warningCancellation: Boolean
}
