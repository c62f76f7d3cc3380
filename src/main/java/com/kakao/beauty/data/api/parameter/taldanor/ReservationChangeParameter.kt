/*
 * Splits a date-time into integer fields; positional arguments must follow the declared day, hour,
 * minute, month, year order.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ReservationChangeParameter(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val month: Int,
    val year: Int
)
