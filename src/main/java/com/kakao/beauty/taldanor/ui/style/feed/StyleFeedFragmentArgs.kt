/*
 * Carries the style feed screen's navigation arguments and rebuilds them from a Bundle. fromBundle
 * reads each key only when the bundle contains it. For an absent key it falls back to the
 * constructor's default: null for the strings, HairLength.ALL, page 0, -1 for the three ids and
 * ServiceType.UNKNOWN. Latitude, longitude and distance are kept as strings, not numbers.
 */
package com.kakao.beauty.taldanor.ui.style.feed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.HairLength
import com.kakao.beauty.model.taldanor.ServiceType
import java.io.Serializable

/**
 * The defaults here must match the fallbacks in fromBundle, so change both together.
 */
data class StyleFeedFragmentArgs(
    val gender: String? = null,
    val category: String? = null,
    val length: HairLength = HairLength.ALL,
    val tagText: String? = null,
    val nailColor: String? = null,
    val nailShape: String? = null,
    val latitude: String? = null,
    val longitude: String? = null,
    val distance: String? = null,
    val pageIndex: Int = 0,
    val styleId: Long = -1L,
    val shopId: Long = -1L,
    val designerId: Long = -1L,
    val serviceType: ServiceType = ServiceType.UNKNOWN,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StyleFeedFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents, so the length
            // and serviceType objects read below resolve to this app's classes.
            bundle.setClassLoader(StyleFeedFragmentArgs::class.java.classLoader)
            val __gender: String?
            if (bundle.containsKey("gender")) {
                // getString yields null when the key maps to null or to a non-string value, so a
                // present key does not guarantee a non-null gender.
                __gender = bundle.getString("gender")
            } else {
                __gender = null
            }
            val __category: String?
            if (bundle.containsKey("category")) {
                __category = bundle.getString("category")
            } else {
                __category = null
            }
            val __length: HairLength
            // An absent key falls back to HairLength.ALL, but a present key mapped to null throws
            // IllegalArgumentException instead of taking the default.
            if (bundle.containsKey("length")) {
                // This runtime type check means a present length key throws
                // UnsupportedOperationException when HairLength implements neither Parcelable nor
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(HairLength::class.java) ||
                    Serializable::class.java.isAssignableFrom(HairLength::class.java)
                ) {
                    // The nullable cast lets the elvis report null, while a stored value of
                    // another type fails the cast with ClassCastException.
                    __length = bundle.get("length") as HairLength? ?: throw IllegalArgumentException("Argument \"length\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(HairLength::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __length = HairLength.ALL
            }
            val __tagText: String?
            if (bundle.containsKey("tagText")) {
                __tagText = bundle.getString("tagText")
            } else {
                __tagText = null
            }
            val __nailColor: String?
            if (bundle.containsKey("nailColor")) {
                __nailColor = bundle.getString("nailColor")
            } else {
                __nailColor = null
            }
            val __nailShape: String?
            if (bundle.containsKey("nailShape")) {
                __nailShape = bundle.getString("nailShape")
            } else {
                __nailShape = null
            }
            val __latitude: String?
            if (bundle.containsKey("latitude")) {
                __latitude = bundle.getString("latitude")
            } else {
                __latitude = null
            }
            val __longitude: String?
            if (bundle.containsKey("longitude")) {
                __longitude = bundle.getString("longitude")
            } else {
                __longitude = null
            }
            val __distance: String?
            if (bundle.containsKey("distance")) {
                __distance = bundle.getString("distance")
            } else {
                __distance = null
            }
            val __pageIndex: Int
            if (bundle.containsKey("pageIndex")) {
                // getInt returns 0 when the stored value is not an int, which equals the default.
                __pageIndex = bundle.getInt("pageIndex")
            } else {
                __pageIndex = 0
            }
            val __styleId: Long
            if (bundle.containsKey("styleId")) {
                // A bundle holding styleId 42 yields 42, and one without the key yields -1; shopId
                // and designerId below follow the same rule.
                __styleId = bundle.getLong("styleId")
            } else {
                __styleId = -1
            }
            val __shopId: Long
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getLong("shopId")
            } else {
                __shopId = -1
            }
            val __designerId: Long
            if (bundle.containsKey("designerId")) {
                __designerId = bundle.getLong("designerId")
            } else {
                __designerId = -1
            }
            val __serviceType: ServiceType
            // serviceType follows the same rules as length: an absent key gives
            // ServiceType.UNKNOWN, a null value throws IllegalArgumentException and a wrong type
            // throws ClassCastException.
            if (bundle.containsKey("serviceType")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceType::class.java) ||
                    Serializable::class.java.isAssignableFrom(ServiceType::class.java)
                ) {
                    __serviceType = bundle.get("serviceType") as ServiceType? ?: throw IllegalArgumentException("Argument \"serviceType\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ServiceType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __serviceType = ServiceType.UNKNOWN
            }
            // Values are passed by position in declaration order, so swapping same-typed
            // neighbours such as latitude and longitude, or shopId and designerId, would still
            // compile but mix up the values.
            return StyleFeedFragmentArgs(__gender, __category, __length, __tagText, __nailColor, __nailShape, __latitude, __longitude, __distance, __pageIndex, __styleId, __shopId, __designerId, __serviceType)
        }
    }
}
