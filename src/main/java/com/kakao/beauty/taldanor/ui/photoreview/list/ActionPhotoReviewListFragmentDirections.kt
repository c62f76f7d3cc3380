/*
 * Packs the arguments for moving from the photo review list to the paged photo review screen into
 * a NavDirections object. The companion factory builds a private data class. Navigation reads its
 * actionId, and a fresh argument Bundle is built each time arguments is read. The Bundle keys
 * written here are the ones PagedPhotoReviewFragmentArgs.fromBundle reads back, so renaming a key
 * on one side breaks the other.
 */
package com.kakao.beauty.taldanor.ui.photoreview.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import app.br.ViewIds
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import java.io.Serializable

class ActionPhotoReviewListFragmentDirections {
  /**
   * Being a data class, two directions with equal arguments compare equal. designerId, menuId and
   * category have defaults, while initLoadPageIndex must always be passed.
   */
  private data class ActionPhotoReviewListFragmentToPagedPhotoReviewFragment(
    val shopId: Long,
    val currentPhotoReviewIndex: Int,
    val totalCount: Int,
    val photoReview: PhotoReview,
    val designerId: Long = 0,
    val menuId: Long = 0,
    val initLoadPageIndex: Int,
    val sort: String?,
    val category: ProductCategory = ProductCategory.UNKNOWN
  ) : NavDirections {
    override val actionId: Int get() = ViewIds.actionPhotoReviewListToPagedPhotoReviewFragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putLong("shopId", this.shopId)
      result.putLong("designerId", this.designerId)
      result.putLong("menuId", this.menuId)
      result.putInt("currentPhotoReviewIndex", this.currentPhotoReviewIndex)
      result.putInt("totalCount", this.totalCount)
      result.putInt("initLoadPageIndex", this.initLoadPageIndex)
      // The check is on the static class, so which branch runs is fixed by PhotoReview's type. If
      // PhotoReview is neither Parcelable nor Serializable, every read of arguments throws.
      if (Parcelable::class.java.isAssignableFrom(PhotoReview::class.java)) {
        result.putParcelable("photoReview", this.photoReview as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PhotoReview::class.java)) {
        result.putSerializable("photoReview", this.photoReview as Serializable)
      } else {
        throw UnsupportedOperationException(PhotoReview::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("sort", this.sort)
      // Unlike photoReview, a category type that is neither Parcelable nor Serializable is left
      // out of the Bundle with no error, and the reader then falls back to UNKNOWN.
      if (Parcelable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putParcelable("category", this.category as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductCategory::class.java)) {
        result.putSerializable("category", this.category as Serializable)
      }
      return result
    }
  }

  companion object {
    fun actionToPagedPhotoReviewFragment(
      shopId: Long,
      currentPhotoReviewIndex: Int,
      totalCount: Int,
      photoReview: PhotoReview,
      designerId: Long = 0,
      menuId: Long = 0,
      initLoadPageIndex: Int,
      sort: String?,
      category: ProductCategory = ProductCategory.UNKNOWN
    ): NavDirections =
        ActionPhotoReviewListFragmentToPagedPhotoReviewFragment(shopId, currentPhotoReviewIndex,
        totalCount, photoReview, designerId, menuId, initLoadPageIndex, sort, category)
  }
}
