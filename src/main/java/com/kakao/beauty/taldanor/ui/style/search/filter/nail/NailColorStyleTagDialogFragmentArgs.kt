/*
 * Holds the navigation argument for the nail color dialog and rebuilds it from a Bundle.
 */
package com.kakao.beauty.taldanor.ui.style.search.filter.nail

import android.os.Bundle
import androidx.navigation.NavArgs

data class NailColorStyleTagDialogFragmentArgs(
    val nailColorCode: String
    ) : NavArgs {

    companion object {
        /**
         * Sets the class loader first, then requires the key to be present with a non-null string,
         * throwing IllegalArgumentException in either failing case since there is no default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): NailColorStyleTagDialogFragmentArgs {
            bundle.classLoader = NailColorStyleTagDialogFragmentArgs::class.java.classLoader
            val nailColorCode: String
            if (bundle.containsKey("nailColorCode")) {
                nailColorCode = bundle.getString("nailColorCode")
                    ?: throw IllegalArgumentException("Argument \"nailColorCode\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"nailColorCode\" is missing and does not have an android:defaultValue")
            }
            return NailColorStyleTagDialogFragmentArgs(nailColorCode)
        }
    }
}
