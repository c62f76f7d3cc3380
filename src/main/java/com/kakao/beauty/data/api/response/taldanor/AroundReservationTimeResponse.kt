/*
 * Reservation time with a String startDate and Int startHour and period.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundReservationTimeResponse {
    val startDate: String
    val startHour: Int
    val period: Int
}
