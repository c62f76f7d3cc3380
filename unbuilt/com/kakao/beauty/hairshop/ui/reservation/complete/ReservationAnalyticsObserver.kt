/*
 * Passes each reservation value that a LiveData emits to AnalyticsTracker, using one shared,
 * stateless observer instance.
 */
package com.kakao.beauty.hairshop.ui.reservation.complete

import androidx.lifecycle.Observer
import com.kakao.beauty.hairshop.analytics.AnalyticsTracker
import com.kakao.beauty.model.taldanor.Reservation

internal object ReservationAnalyticsObserver : Observer<Reservation> {

    override fun onChanged(reservation: Reservation) {
        AnalyticsTracker.trackReservation(reservation)
    }
}
