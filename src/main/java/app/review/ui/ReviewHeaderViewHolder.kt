/*
 * Binds a ReviewHeaderItem as the summary and executes pending bindings at once so the header is
 * current.
 */
package app.review.ui

import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.ReviewSummaryBinding

class ReviewHeaderViewHolder(
    private val binding: ReviewSummaryBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(reviewHeaderItem: ReviewHeaderItem) {
        binding.setSummary(reviewHeaderItem)
        binding.executePendingBindings()
    }
}
