/*
 * Rebuilds the reservation change screen's navigation arguments from a Bundle, where reservationId
 * is required.
 */
package com.kakao.beauty.taldanor.ui.reservation.change

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReservationChangeFragmentArgs(
    val reservationId: Long
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReservationChangeFragmentArgs {
            // The class loader is set before reading, and a missing reservationId key throws
            // IllegalArgumentException instead of falling back to getLong's default of 0.
            bundle.classLoader = ReservationChangeFragmentArgs::class.java.classLoader
            val __reservationId : Long
            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getLong("reservationId")
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }
            return ReservationChangeFragmentArgs(__reservationId)
        }
    }
}
