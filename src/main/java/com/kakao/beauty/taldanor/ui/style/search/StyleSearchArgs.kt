/*
 * Holds the arguments passed to the style search screen and rebuilds them from a navigation
 * Bundle. fromBundle reads each key on its own. Gender, category and length fall back to FEMALE,
 * UNKNOWN and ALL when their key is absent, and throw when the key is present but holds null. The
 * six string fields become null when absent. The resulting object matches one built with the same
 * values through the constructor.
 */
package com.kakao.beauty.taldanor.ui.style.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ProductCategory
import java.io.Serializable

/**
 * These defaults are the same fallbacks fromBundle uses, so an empty Bundle gives a value equal to
 * StyleSearchArgs(). Latitude, longitude and distance are carried as strings, not numbers.
 */
data class StyleSearchArgs(
    val gender: Gender = Gender.FEMALE,
    val category: ProductCategory = ProductCategory.UNKNOWN,
    val length: HairLength = HairLength.ALL,
    val tagText: String? = null,
    val nailColor: String? = null,
    val nailShape: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val distance: String? = null
) : NavArgs {
    /**
     * This replaces the data class toString and labels the output StyleSearchFragmentArgs, not the
     * class's own name, so log lines show that label.
     */
    override fun toString(): String {
        return "StyleSearchFragmentArgs(gender=" + gender + ", category=" + category + ", length=" + length +
                ", tagText=" + tagText + ", nailColor=" + nailColor + ", nailShape=" + nailShape +
                ", latitude=" + latitude + ", longitude=" + longitude + ", distance=" + distance + ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StyleSearchArgs {
            val __category: ProductCategory
            val __length: HairLength
            val __tagText: String?
            bundle.classLoader = StyleSearchArgs::class.java.classLoader
            val __gender: Gender
            if (bundle.containsKey("gender")) {
                // This tests the Gender class, not the stored value, so it gives the same result
                // on every call. If Gender is an enum, it is Serializable and this branch never
                // throws.
                if (!Parcelable::class.java.isAssignableFrom(Gender::class.java)
                    && !Serializable::class.java.isAssignableFrom(Gender::class.java)
                ) {
                    throw UnsupportedOperationException(
                        (Gender::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
                // A present key holding null throws, while a missing key falls back. For example,
                // {"gender": null} raises IllegalArgumentException, but {} gives FEMALE. A value
                // of another type fails the cast with ClassCastException.
                __gender = bundle["gender"] as Gender?
                    ?: throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.")
            } else {
                __gender = Gender.FEMALE
            }
            if (bundle.containsKey("category")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)
                    && !Serializable::class.java.isAssignableFrom(ProductCategory::class.java)
                ) {
                    throw UnsupportedOperationException(
                        (ProductCategory::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
                __category = bundle.get("category") as ProductCategory?
                    ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
            } else {
                __category = ProductCategory.UNKNOWN
            }
            if (bundle.containsKey("length")) {
                if (!Parcelable::class.java.isAssignableFrom(HairLength::class.java)
                    && !Serializable::class.java.isAssignableFrom(HairLength::class.java)
                ) {
                    throw UnsupportedOperationException(
                        (HairLength::class.java.getName()
                                + " must implement Parcelable or Serializable or must be an Enum.")
                    )
                }
                __length = bundle["length"] as HairLength?
                    ?: throw IllegalArgumentException("Argument \"length\" is marked as non-null but was passed a null value.")
            } else {
                __length = HairLength.ALL
            }
            // For the string fields, a present null and a missing key both end up as null. This
            // differs from the three fields above, which throw on a present null.
            __tagText = if (bundle.containsKey("tagText")) bundle.getString("tagText") else null
            val __nailColor = if (bundle.containsKey("nailColor")) bundle.getString("nailColor") else null
            val __nailShape = if (bundle.containsKey("nailShape")) bundle.getString("nailShape") else null
            val __latitude = if (bundle.containsKey("latitude")) bundle.getString("latitude") else null
            val __longitude =
                if (bundle.containsKey("longitude")) bundle.getString("longitude") else null
            val __distance = if (bundle.containsKey("distance")) bundle.getString("distance") else null
            // The order must follow the constructor: gender, category, length, then the six
            // strings. Several parameters are String?, so swapping two of them would still
            // compile.
            return StyleSearchArgs(
                __gender,
                __category,
                __length,
                __tagText,
                __nailColor,
                __nailShape,
                __latitude,
                __longitude,
                __distance
            )
        }
    }
}
