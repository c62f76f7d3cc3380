package app.photo.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * A photo-review row is the same row, with the same content, when its reviews and total are equal.
 */
object PhotoReviewListItemDiffCallback : DiffUtil.ItemCallback<PhotoReviewListItem>() {
    override fun areItemsTheSame(oldItem: PhotoReviewListItem, newItem: PhotoReviewListItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: PhotoReviewListItem, newItem: PhotoReviewListItem) = oldItem == newItem
}
