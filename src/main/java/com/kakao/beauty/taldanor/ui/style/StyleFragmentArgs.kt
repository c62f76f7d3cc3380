/*
 * Builds StyleFragmentArgs from a navigation Bundle, where styleId is required and stylerId and
 * shopId fall back to 0 when absent.
 */
package com.kakao.beauty.taldanor.ui.style

import android.os.Bundle
import androidx.navigation.NavArgs

data class StyleFragmentArgs(
    val styleId: Long,
    val stylerId: Long = 0,
    val shopId: Long = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StyleFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = StyleFragmentArgs::class.java.classLoader
            val __styleId: Long
            if (bundle.containsKey("styleId")) {
                __styleId = bundle.getLong("styleId")
            } else {
                // A bundle holding only shopId = 5 fails here, because styleId has no default.
                throw IllegalArgumentException("Required argument \"styleId\" is missing and does " +
                        "not have an android:defaultValue")
            }
            val __stylerId: Long
            if (bundle.containsKey("stylerId")) {
                __stylerId = bundle.getLong("stylerId")
            } else {
                // A missing stylerId becomes 0, the same value as the constructor default.
                __stylerId = 0L
            }
            val __shopId: Long
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getLong("shopId")
            } else {
                __shopId = 0L
            }
            return StyleFragmentArgs(
                styleId = __styleId, stylerId = __stylerId, shopId = __shopId
            )
        }
    }
}
