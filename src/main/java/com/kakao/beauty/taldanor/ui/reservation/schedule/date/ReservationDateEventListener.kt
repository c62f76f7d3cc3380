package com.kakao.beauty.taldanor.ui.reservation.schedule.date

import app.model2.ReservationDate

/**
 * Receives the date the user picks. The date view model implements it.
 */
interface ReservationDateEventListener {
  fun onDateSelected(date: ReservationDate)
}
