/*
 * Rebuilds the launch screen's navigation arguments from a Bundle, reading only the
 * forcedKakaoAccountLogin flag.
 */
package com.kakao.beauty.taldanor.ui.launch

import android.os.Bundle
import androidx.navigation.NavArgs

data class LaunchFragmentArgs(
    val forcedKakaoAccountLogin: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LaunchFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = LaunchFragmentArgs::class.java.classLoader

            return LaunchFragmentArgs(
                if (bundle.containsKey("forcedKakaoAccountLogin")) {
                    bundle.getBoolean("forcedKakaoAccountLogin")
                } else {
                    false
                }
            )
        }
    }
}
