/*
 * Holds the required couponTypeId navigation argument and rebuilds it from a Bundle.
 */
package com.kakao.beauty.taldanor.ui.coupons.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponUsageInfoDialogFragmentArgs(
    val couponTypeId: Long
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponUsageInfoDialogFragmentArgs {
            // Set before reading so the bundle uses this class's loader when it unpacks values.
            bundle.classLoader = CouponUsageInfoDialogFragmentArgs::class.java.classLoader
            // Checked first because getLong returns 0 for an absent key, which would otherwise
            // pass silently.
            if (!bundle.containsKey("couponTypeId")) {
                throw IllegalArgumentException("Required argument \"couponTypeId\" is missing and does not have an android:defaultValue")
            }
            val couponTypeId = bundle.getLong("couponTypeId")
            return CouponUsageInfoDialogFragmentArgs(couponTypeId)
        }
    }
}
