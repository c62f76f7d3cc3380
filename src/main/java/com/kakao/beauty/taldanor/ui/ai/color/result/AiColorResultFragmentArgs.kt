/*
 * Reads the result screen's navigation arguments from a Bundle, requiring a non-null imageUri
 * string.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class AiColorResultFragmentArgs(
    val imageUri: String,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AiColorResultFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = AiColorResultFragmentArgs::class.java.classLoader
            val __imageUri : String?
            if (bundle.containsKey("imageUri")) {
                __imageUri = bundle.getString("imageUri")
                // A key that is present but holds null is rejected separately from a missing key;
                // both cases throw IllegalArgumentException.
                if (__imageUri == null) {
                    throw IllegalArgumentException("Argument \"imageUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"imageUri\" is missing and does not have an android:defaultValue")
            }
            return AiColorResultFragmentArgs(__imageUri)
        }
    }
}
