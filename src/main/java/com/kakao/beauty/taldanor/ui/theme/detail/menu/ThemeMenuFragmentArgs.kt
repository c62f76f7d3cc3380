/*
 * Navigation arguments for the theme menu screen, read back from a Bundle.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.menu

import android.os.Bundle
import androidx.navigation.NavArgs

data class ThemeMenuFragmentArgs(
    val themeId: Long,
    val locationTag: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThemeMenuFragmentArgs {
            // Sets this class's class loader on the bundle before any value is read.
            bundle.setClassLoader(ThemeMenuFragmentArgs::class.java.classLoader)
            val __themeId : Long
            if (bundle.containsKey("themeId")) {
                __themeId = bundle.getLong("themeId")
            } else {
                // themeId has no default, so a bundle without it fails here.
                throw IllegalArgumentException("Required argument \"themeId\" is missing and does not have an android:defaultValue")
            }
            val __locationTag : String?
            if (bundle.containsKey("locationTag")) {
                __locationTag = bundle.getString("locationTag")
            } else {
                // locationTag is optional and is null when absent.
                __locationTag = null
            }
            return ThemeMenuFragmentArgs(__themeId, __locationTag)
        }
    }
}
