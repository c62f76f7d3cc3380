/*
 * Callback for the date list to report the date a user tapped.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.date

import app.model2.ReservationDate

interface DateSelectListener {
    fun onDateSelected(date: ReservationDate)
}
