/*
 * Reads the exhibition detail screen's navigation arguments out of a Bundle into an immutable
 * value object, where only exhibitionId is required.
 */
package com.kakao.beauty.taldanor.ui.theme.detail.v2.exhibition

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExhibitionDetailFragmentArgs(
    val exhibitionId: Long,
    val collectionId: Long,
    val collectionName: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitionDetailFragmentArgs {
            // Set before any value is read, so the bundle unparcels with this class's loader.
            bundle.classLoader = ExhibitionDetailFragmentArgs::class.java.classLoader
            val exhibitionId = if (bundle.containsKey("exhibitionId")) {
                bundle.getLong("exhibitionId")
            } else {
                // A bundle without exhibitionId fails fast here instead of yielding a default id.
                throw IllegalArgumentException("Required argument \"exhibitionId\" is missing and does not have an android:defaultValue")
            }
            val collectionId = if (bundle.containsKey("collectionId")) {
                bundle.getLong("collectionId")
            } else {
                // A missing collectionId becomes 0L, just as a missing collectionName becomes null
                // below.
                0L
            }
            val collectionName = if (bundle.containsKey("collectionName")) {
                bundle.getString("collectionName")
            } else {
                null
            }
            return ExhibitionDetailFragmentArgs(exhibitionId, collectionId, collectionName)
        }
    }
}
