/*
 * Rebuilds the magazine detail screen's arguments from a Bundle. A missing magazineId throws
 * IllegalArgumentException, while a missing image or title becomes null, so only the id is
 * required.
 */
package com.kakao.beauty.taldanor.ui.magazine.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class MagazineDetailFragmentArgs(
    val magazineId: Long,
    val image: String?,
    val title: String?
) : NavArgs {

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): MagazineDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = MagazineDetailFragmentArgs::class.java.classLoader

            val magazineId: Long
            if (bundle.containsKey("magazineId")) {
                magazineId = bundle.getLong("magazineId")
            } else {
                throw IllegalArgumentException("Required argument \"magazineId\" is missing and does not have an android:defaultValue")
            }

            val image: String?
            if (bundle.containsKey("image")) {
                // A present key can still hold null, so image may be null even when the key
                // exists.
                image = bundle.getString("image")
            } else {
                image = null
            }

            val title: String?
            if (bundle.containsKey("title")) {
                title = bundle.getString("title")
            } else {
                title = null
            }

            return MagazineDetailFragmentArgs(magazineId, image, title)
        }
    }
}
