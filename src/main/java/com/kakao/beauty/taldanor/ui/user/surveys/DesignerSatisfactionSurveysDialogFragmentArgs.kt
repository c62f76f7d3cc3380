/*
 * Holds the two required ids passed to the survey dialog and reads them from an argument bundle,
 * failing fast when either is absent.
 */
package com.kakao.beauty.taldanor.ui.user.surveys

import android.os.Bundle
import androidx.navigation.NavArgs

data class DesignerSatisfactionSurveysDialogFragmentArgs(
    val reservationId: Long,
    val designerId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DesignerSatisfactionSurveysDialogFragmentArgs {
            bundle.classLoader = DesignerSatisfactionSurveysDialogFragmentArgs::class.java.classLoader
            val __reservationId : Long
            // A missing key throws IllegalArgumentException instead of falling back to a default,
            // so a survey never starts with an invented id.
            if (bundle.containsKey("reservationId")) {
                __reservationId = bundle.getLong("reservationId")
            } else {
                throw IllegalArgumentException("Required argument \"reservationId\" is missing and does not have an android:defaultValue")
            }
            val __designerId : Long
            if (bundle.containsKey("designerId")) {
                __designerId = bundle.getLong("designerId")
            } else {
                throw IllegalArgumentException("Required argument \"designerId\" is missing and does not have an android:defaultValue")
            }
            return DesignerSatisfactionSurveysDialogFragmentArgs(__reservationId, __designerId)
        }
    }
}
