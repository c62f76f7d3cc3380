package app.review.ui

import androidx.recyclerview.widget.DiffUtil

val headerItemDiffCallback = object : DiffUtil.ItemCallback<ReviewHeaderItem>() {
    override fun areItemsTheSame(oldItem: ReviewHeaderItem, newItem: ReviewHeaderItem): Boolean = true

    override fun areContentsTheSame(oldItem: ReviewHeaderItem, newItem: ReviewHeaderItem): Boolean =
        oldItem == newItem
}
