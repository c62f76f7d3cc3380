/*
 * Holds the navigation argument for the reservation detail screen and rebuilds it from a Bundle;
 * reservationId is required, so fromBundle throws IllegalArgumentException when the key is absent.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationDetailFragmentArgs(
    val reservationId: Long,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationDetailFragmentArgs {
            bundle.setClassLoader(ReservationDetailFragmentArgs::class.java.classLoader)
            val reservationId : Long
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // would otherwise pass silently.
            if (bundle.containsKey("reservationId")) {
                reservationId = bundle.getLong("reservationId")
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }
            return ReservationDetailFragmentArgs(reservationId)
        }
    }
}
