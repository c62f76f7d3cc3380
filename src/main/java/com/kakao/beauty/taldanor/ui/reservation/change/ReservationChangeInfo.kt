/*
 * Carries the reservation id with its newly chosen date and time.
 */
package com.kakao.beauty.taldanor.ui.reservation.change

import app.model2.ReservationDate
import app.model2.ReservationTime

data class ReservationChangeInfo(
    val reservationId: Long,
    val date: ReservationDate,
    val time: ReservationTime
)
