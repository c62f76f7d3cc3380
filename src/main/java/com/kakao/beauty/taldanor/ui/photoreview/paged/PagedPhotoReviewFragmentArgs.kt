/*
 * Rebuilds the paged photo review screen's arguments from the Bundle written by
 * ActionPhotoReviewListFragmentDirections, using the same key names. fromBundle reads the keys one
 * by one in a fixed order and returns a data class. shopId, currentPhotoReviewIndex, totalCount
 * and photoReview are required and throw IllegalArgumentException when missing. designerId,
 * menuId, initLoadPageIndex, sort and category fall back to 0, 0, 0, null and UNKNOWN. Because the
 * checks run in sequence, the first missing required key decides which exception message the
 * caller sees.
 */
package com.kakao.beauty.taldanor.ui.photoreview.paged

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import java.io.Serializable

/**
 * initLoadPageIndex defaults to 0 here, though the directions factory requires it, so the default
 * applies only when the key is absent from the Bundle.
 */
data class PagedPhotoReviewFragmentArgs(
    val shopId: Long,
    val currentPhotoReviewIndex: Int,
    val totalCount: Int,
    val photoReview: PhotoReview,
    val designerId: Long = 0,
    val menuId: Long = 0,
    val initLoadPageIndex: Int = 0,
    val sort: String?,
    val category: ProductCategory = ProductCategory.UNKNOWN
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PagedPhotoReviewFragmentArgs {
            // Assigned before any read so that the PhotoReview and ProductCategory objects stored
            // in the Bundle are unmarshalled with this app's class loader.
            bundle.classLoader = PagedPhotoReviewFragmentArgs::class.java.classLoader

            val __shopId : Long
            if (bundle.containsKey("shopId")) {
                __shopId = bundle.getLong("shopId")
            } else {
                throw IllegalArgumentException("Required argument \"shopId\" is missing and does not " +
                        "have an android:defaultValue")
            }

            val __designerId : Long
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

            // The index is not compared with totalCount here; an index of 5 with a totalCount of 3
            // is returned unchanged.
            val __currentPhotoReviewIndex : Int
            if (bundle.containsKey("currentPhotoReviewIndex")) {
                __currentPhotoReviewIndex = bundle.getInt("currentPhotoReviewIndex")
            } else {
                throw IllegalArgumentException("Required argument \"currentPhotoReviewIndex\" is " +
                        "missing and does not have an android:defaultValue")
            }

            val __totalCount : Int
            if (bundle.containsKey("totalCount")) {
                __totalCount = bundle.getInt("totalCount")
            } else {
                throw IllegalArgumentException("Required argument \"totalCount\" is missing and " +
                        "does not have an android:defaultValue")
            }

            val __initLoadPageIndex : Int
            // When the key is absent, the value becomes 0 rather than throwing, unlike the other
            // Int arguments.
            if (bundle.containsKey("initLoadPageIndex")) {
                __initLoadPageIndex = bundle.getInt("initLoadPageIndex")
            } else {
                __initLoadPageIndex = 0
            }

            val __photoReview : PhotoReview
            // photoReview has no default, so there are three failure outcomes. A missing key
            // throws IllegalArgumentException, a key holding null throws it with a different
            // message, and a value of another type throws ClassCastException from the cast.
            if (bundle.containsKey("photoReview")) {
                // The type test is on the static class, so for a given PhotoReview this branch
                // always goes the same way. The UnsupportedOperationException is reached only if
                // PhotoReview implements neither interface.
                if (Parcelable::class.java.isAssignableFrom(PhotoReview::class.java) ||
                        Serializable::class.java.isAssignableFrom(PhotoReview::class.java)) {
                    __photoReview = bundle.get("photoReview") as PhotoReview? ?:
                            throw IllegalArgumentException("Argument \"photoReview\" is marked as non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(PhotoReview::class.java.name + " " +
                            "must implement " +
                            "Parcelable or Serializable or must be " +
                            "an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"photoReview\" is missing and " +
                        "does not have an android:defaultValue")
            }

            val __sort : String?
            if (bundle.containsKey("sort")) {
                // getString returns null for a stored null, so sort ends up null both when the key
                // is absent and when it is explicitly null.
                __sort = bundle.getString("sort")
            } else {
                __sort = null
            }

            val __category : ProductCategory
            // Handled like photoReview, except that a missing key yields UNKNOWN instead of
            // throwing.
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
                    __category = bundle.get("category") as ProductCategory?
                            ?: throw IllegalArgumentException("Argument \"category\" is marked as " +
                            "non-null but was passed a null value.")
                } else {
                    throw UnsupportedOperationException(ProductCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __category = ProductCategory.UNKNOWN
            }
            // Values are passed in the data class's declared order, which differs from the order
            // they were read in above.
            return PagedPhotoReviewFragmentArgs(__shopId, __currentPhotoReviewIndex, __totalCount, __photoReview, __designerId, __menuId, __initLoadPageIndex, __sort, __category)
        }
    }
}
