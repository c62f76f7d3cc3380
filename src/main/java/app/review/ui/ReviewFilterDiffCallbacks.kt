package app.review.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Filter and header rows have no id of their own; rows are the same when their contents are equal.
 */
object ReviewFilterDiffCallback : DiffUtil.ItemCallback<ReviewFilterItem>() {
    override fun areItemsTheSame(oldItem: ReviewFilterItem, newItem: ReviewFilterItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ReviewFilterItem, newItem: ReviewFilterItem): Boolean = oldItem == newItem
}

val headerItemDiffCallback = object : DiffUtil.ItemCallback<ReviewHeaderItem>() {
    override fun areItemsTheSame(oldItem: ReviewHeaderItem, newItem: ReviewHeaderItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ReviewHeaderItem, newItem: ReviewHeaderItem): Boolean = oldItem == newItem
}
