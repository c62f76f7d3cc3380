/*
 * Rows for the mixed photo review adapter, each carrying a group of reviews and a total count:
 * More is shown as the header row and Default as the list row.
 */
package app.photo.adapters

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.PhotoReview

sealed class PhotoReviewListItem {
    data class More(val photoReviews: List<PhotoReview>, val totalCount: Int) : PhotoReviewListItem()
    data class Default(val photoReviews: List<PhotoReview>, val totalCount: Int): PhotoReviewListItem()
}

object PhotoReviewListItemDiffCallback : DiffUtil.ItemCallback<PhotoReviewListItem>() {
    /**
     * Both checks use data class equality, so any change to the reviews or count counts as a
     * removal plus an insertion rather than an in-place update.
     */
    override fun areItemsTheSame(oldItem: PhotoReviewListItem, newItem: PhotoReviewListItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PhotoReviewListItem, newItem: PhotoReviewListItem): Boolean =
        oldItem == newItem
}
