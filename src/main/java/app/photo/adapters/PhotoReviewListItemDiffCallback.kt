package app.photo.adapters

import androidx.recyclerview.widget.DiffUtil

object PhotoReviewListItemDiffCallback : DiffUtil.ItemCallback<PhotoReviewListItem>() {
    override fun areItemsTheSame(oldItem: PhotoReviewListItem, newItem: PhotoReviewListItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(oldItem: PhotoReviewListItem, newItem: PhotoReviewListItem): Boolean =
        oldItem == newItem
}
