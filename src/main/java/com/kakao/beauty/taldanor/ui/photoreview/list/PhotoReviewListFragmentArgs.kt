/*
 * Rebuilds the photo review list screen's arguments from a navigation Bundle. fromBundle reads
 * each key in turn and throws IllegalArgumentException when shopId or totalCount is absent.
 * Otherwise it fills designerId, menuId, sort and category with their defaults. For example, a
 * Bundle holding only shopId 7 and totalCount 30 yields shopId 7, totalCount 30, designerId 0,
 * menuId 0, sort null and category UNKNOWN.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.ProductCategory
import java.io.Serializable

data class PhotoReviewListFragmentArgs(
    val shopId: Long,
    val totalCount: Int,
    val designerId: Long = 0,
    val menuId: Long = 0,
    val sort: String?,
    val category: ProductCategory = ProductCategory.UNKNOWN
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhotoReviewListFragmentArgs {
            // Setting the class loader before any read lets the Bundle unparcel app-defined
            // Parcelable or Serializable values such as ProductCategory.
            bundle.classLoader = PhotoReviewListFragmentArgs::class.java.classLoader
            val __shopId : Long
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getLong("shopId")
            } else {
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not have an android:defaultValue")
            }
            val __designerId : Long
            // Only the key's presence is tested, so an explicit 0 and a missing key give the same
            // designerId.
            if (bundle.containsKey("designerId")) {
                __designerId = bundle.getLong("designerId")
            } else {
                __designerId = 0L
            }
            val __menuId : Long
            if (bundle.containsKey("menuId")) {
                __menuId = bundle.getLong("menuId")
            } else {
                __menuId = 0L
            }
            val __totalCount : Int
            if (bundle.containsKey("totalCount")) {
                __totalCount = bundle.getInt("totalCount")
            } else {
                throw IllegalArgumentException("Required argument \"totalCount\" is missing and does not have an android:defaultValue")
            }
            val __sort : String?
            if (bundle.containsKey("sort")) {
                // A key that is present but maps to null also yields null, the same as a missing
                // key.
                __sort = bundle.getString("sort")
            } else {
                __sort = null
            }
            val __category : ProductCategory
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    // A key present with a null value throws rather than falling back to UNKNOWN.
                    // A stored value of another type fails the cast with ClassCastException.
                    __category = bundle.get("category") as ProductCategory?
                            ?: throw IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProductCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = ProductCategory.UNKNOWN
            }
            // Values are passed positionally in the constructor's declared order, which differs
            // from the order they were read in above.
            return PhotoReviewListFragmentArgs(__shopId, __totalCount, __designerId, __menuId,
                    __sort, __category)
        }
    }
}
