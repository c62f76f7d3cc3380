/*
 * Holds the navigation arguments for the price filter dialog: the price ranges the user can choose
 * from, and the range already applied, if there is one. fromBundle delegates to create, which sets
 * the bundle's class loader, reads both keys and builds the instance. equals and hashCode compare
 * the array by content, so two instances that hold equal ranges in separate arrays match.
 */
package com.kakao.beauty.taldanor.ui.myaround.filter.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.ProductPriceRange
import java.io.Serializable

class PriceFilterDialogFragmentArgs(
    val productPriceRanges: Array<ProductPriceRange>,
    val filteredRange: ProductPriceRange?
) :
    NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PriceFilterDialogFragmentArgs {
            return create(bundle)
        }

        fun create(bundle: Bundle): PriceFilterDialogFragmentArgs {
            // The class loader is set before any value is read so that unparcelling can find the
            // ProductPriceRange class.
            bundle.classLoader = PriceFilterDialogFragmentArgs::class.java.classLoader
            // A missing filteredRange key is allowed and yields null, meaning no range has been
            // applied.
            val __filteredRange: ProductPriceRange?
            if (bundle.containsKey("filteredRange")) {
                if (Parcelable::class.java.isAssignableFrom(ProductPriceRange::class.java) ||
                    Serializable::class.java.isAssignableFrom(ProductPriceRange::class.java)
                ) {
                    __filteredRange = bundle.get("filteredRange") as ProductPriceRange?
                } else {
                    throw UnsupportedOperationException(
                        ProductPriceRange::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                __filteredRange = null
            }
            // Unlike filteredRange, productPriceRanges is required: a missing key and a null array
            // both throw IllegalArgumentException.
            val __productPriceRanges: Array<ProductPriceRange>?
            if (bundle.containsKey("productPriceRanges")) {
                val parcelableArray = bundle.getParcelableArray("productPriceRanges")
                __productPriceRanges =
                    if (parcelableArray != null) {
                        // Copies the untyped Parcelable array into a typed array by casting each
                        // element, so an element of another type throws ClassCastException.
                        Array(parcelableArray.size) { parcelableArray[it] as ProductPriceRange }
                    } else {
                        null
                    }
                if (__productPriceRanges == null) {
                    throw IllegalArgumentException("Argument \"productPriceRanges\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPriceRanges\" is missing and does not have an android:defaultValue")
            }
            return PriceFilterDialogFragmentArgs(__productPriceRanges, __filteredRange)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceFilterDialogFragmentArgs) return false

        // contentEquals compares elements position by position, so the same ranges in a different
        // order are not equal.
        if (!productPriceRanges.contentEquals(other.productPriceRanges)) return false
        if (filteredRange != other.filteredRange) return false

        return true
    }

    override fun hashCode(): Int {
        var result = productPriceRanges.contentHashCode()
        // Folds the nullable range into the array's content hash with the usual 31 multiplier; a
        // null filteredRange adds 0, which keeps hashCode consistent with equals.
        result = 31 * result + (filteredRange?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AroundSearchPriceFilterDialogFragmentArgs(" +
                "productPriceRanges=${productPriceRanges.contentToString()}, " +
                "filteredRange=$filteredRange" +
                ")"
    }
}
