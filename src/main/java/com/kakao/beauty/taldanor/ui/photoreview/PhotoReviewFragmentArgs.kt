/*
 * Rebuilds the photo review screen's navigation arguments from a Bundle. The review array is
 * required and must not be null, while position defaults to 0.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import android.os.Bundle
import androidx.navigation.NavArgs
import com.kakao.beauty.model.taldanor.PhotoReview

data class PhotoReviewFragmentArgs(
  val photoReviews: Array<PhotoReview>,
  val position: Int
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PhotoReviewFragmentArgs {
      // The class loader is set so that the Parcelable entries can be unmarshalled into
      // PhotoReview instances.
      bundle.classLoader = PhotoReviewFragmentArgs::class.java.classLoader
      val __photoReviews : Array<PhotoReview>?
      if (bundle.containsKey("photoReviews")) {
        val __array = bundle.getParcelableArray("photoReviews")
        __photoReviews = if (__array != null) {
          // Each element is cast to PhotoReview, so an element of another Parcelable type throws
          // ClassCastException here.
          Array(__array.size) {__array[it] as PhotoReview}
        } else {
          throw IllegalArgumentException("Argument \"photoReviews\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photoReviews\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      __position = if (bundle.containsKey("position")) {
        bundle.getInt("position")
      } else {
        0
      }
      return PhotoReviewFragmentArgs(__photoReviews, __position)
    }
  }
}
