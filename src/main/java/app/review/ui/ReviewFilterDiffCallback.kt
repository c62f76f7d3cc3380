package app.review.ui

import androidx.recyclerview.widget.DiffUtil

object ReviewFilterDiffCallback : DiffUtil.ItemCallback<ReviewFilterItem>() {
    override fun areItemsTheSame(oldItem: ReviewFilterItem, newItem: ReviewFilterItem): Boolean = true

    override fun areContentsTheSame(oldItem: ReviewFilterItem, newItem: ReviewFilterItem): Boolean =
        oldItem == newItem
}
