/*
 * Holds the reservation id passed to the cash receipt dialog and rebuilds it from a navigation
 * argument Bundle.
 */
package com.kakao.beauty.taldanor.ui.reservation.cash.receipt

import android.os.Bundle
import androidx.navigation.NavArgs

data class CashReceiptDialogFragmentArgs(val reservationId: Long) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CashReceiptDialogFragmentArgs {
            bundle.setClassLoader(CashReceiptDialogFragmentArgs::class.java.getClassLoader())
            // The key is checked first because getLong would return 0 for an absent key instead of
            // failing.
            if (!bundle.containsKey("reservationId")) {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }
            val reservationId : Long
            reservationId = bundle.getLong("reservationId")
            return CashReceiptDialogFragmentArgs(reservationId)
        }
    }
}
