/*
 * Binds a ReviewFilterItem into its layout and applies the binding at once, so the row is current
 * before measuring.
 */
package app.review.ui

import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.ReviewInfoBinding

class ReviewFilterViewHolder(private val binding: ReviewInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(reviewFilterItem: ReviewFilterItem) {
        binding.setReviewItem(reviewFilterItem)
        binding.executePendingBindings()
    }
}
