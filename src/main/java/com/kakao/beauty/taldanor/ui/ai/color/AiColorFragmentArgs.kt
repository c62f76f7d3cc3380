/*
 * Holds the one required navigation argument, shootingRequired, and rebuilds it from a Bundle,
 * failing at once if the key is absent.
 */
package com.kakao.beauty.taldanor.ui.ai.color

import android.os.Bundle
import androidx.navigation.NavArgs

data class AiColorFragmentArgs(
    val shootingRequired: Boolean
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiColorFragmentArgs {
            bundle.setClassLoader(AiColorFragmentArgs::class.java.classLoader)
            val __shootingRequired : Boolean
            // Bundle.getBoolean gives false for a missing key, so without this check an absent
            // argument could not be told apart from false.
            if (bundle.containsKey("shootingRequired")) {
                __shootingRequired = bundle.getBoolean("shootingRequired")
            } else {
                throw IllegalArgumentException("Required argument \"shootingRequired\" is missing and does not have an android:defaultValue")
            }
            return AiColorFragmentArgs(__shootingRequired)
        }
    }
}
