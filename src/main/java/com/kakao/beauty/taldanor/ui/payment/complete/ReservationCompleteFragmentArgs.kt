/*
 * Rebuilds the reservation-complete screen's single required argument from a Bundle, setting the
 * Bundle's class loader before reading it.
 */
package com.kakao.beauty.taldanor.ui.payment.complete

import android.os.Bundle
import androidx.navigation.NavArgs

public data class ReservationCompleteFragmentArgs(
  public val reservationId: Long,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ReservationCompleteFragmentArgs {
      bundle.classLoader = ReservationCompleteFragmentArgs::class.java.classLoader
      val reservationId: Long
      // No default exists, so a Bundle lacking reservationId throws IllegalArgumentException
      // instead of yielding 0.
      if (bundle.containsKey("reservationId")) {
        reservationId = bundle.getLong("reservationId")
      } else {
        throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
      }

      return ReservationCompleteFragmentArgs(reservationId)
    }
  }
}
