/*
 * Treats any two summary items as the same row, so a summary that differs by value rebinds that
 * row in place instead of replacing it.
 */
package app.review.ui2

import androidx.recyclerview.widget.DiffUtil

object ShopReviewSummaryDiffCallback : DiffUtil.ItemCallback<ShopReviewSummaryInfoItem>() {
    override fun areItemsTheSame(oldItem: ShopReviewSummaryInfoItem, newItem: ShopReviewSummaryInfoItem): Boolean = true

    override fun areContentsTheSame(oldItem: ShopReviewSummaryInfoItem, newItem: ShopReviewSummaryInfoItem): Boolean =
        oldItem == newItem
}
