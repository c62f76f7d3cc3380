/*
 * Callback for the time list to report the time a user tapped.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation.schedule.time

import app.model2.ReservationTime

interface TimeSelectListener {
    fun onTimeSelected(time: ReservationTime)
}
