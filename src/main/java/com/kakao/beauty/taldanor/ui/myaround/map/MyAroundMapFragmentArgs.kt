/*
 * Holds the map screen's one required navigation argument, the search filters. create sets the
 * bundle's class loader, throws IllegalArgumentException when the key is missing or its value is
 * null, and reads the value as a Parcelable or Serializable object. equals and hashCode delegate
 * to the filters object.
 */
package com.kakao.beauty.taldanor.ui.myaround.map

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.AroundSearchFilters
import java.io.Serializable

class MyAroundMapFragmentArgs(val aroundSearchFilters: AroundSearchFilters) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyAroundMapFragmentArgs {
            return create(bundle)
        }

        fun create(bundle: Bundle): MyAroundMapFragmentArgs {
            bundle.classLoader = MyAroundMapFragmentArgs::class.java.classLoader
            // The key is checked first so that a missing argument is reported separately from one
            // that is present but null.
            if (!bundle.containsKey("aroundSearchFilters")) throw IllegalArgumentException("Required argument \"aroundSearchFilters\" is missing and does not have an android:defaultValue")
            val __aroundSearchFilters = if (Parcelable::class.java.isAssignableFrom(AroundSearchFilters::class.java) ||
                Serializable::class.java.isAssignableFrom(AroundSearchFilters::class.java)) {
                // bundle.get returns the stored object untyped; the nullable cast lets a stored
                // null reach the explicit null check below instead of failing on the cast.
                bundle.get("aroundSearchFilters") as AroundSearchFilters?
            } else {
                throw UnsupportedOperationException(
                    AroundSearchFilters::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (__aroundSearchFilters == null) {
                throw IllegalArgumentException("Argument \"aroundSearchFilters\" is marked as non-null but was passed a null value.")
            }
            return MyAroundMapFragmentArgs(__aroundSearchFilters)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAroundMapFragmentArgs) return false

        return aroundSearchFilters == other.aroundSearchFilters
    }

    override fun hashCode(): Int {
        var result = aroundSearchFilters.hashCode()
        return result
    }

    override fun toString(): String {
        return "MyAroundMapFragmentArgs(" +
                "aroundSearchFilters=$aroundSearchFilters" +
                ")"
    }
}
