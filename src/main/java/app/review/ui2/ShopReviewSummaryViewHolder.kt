/*
 * Binds the rating block by pushing the count, rating and summary list into the binding variables.
 * It then executes pending bindings so they apply immediately.
 */
package app.review.ui2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopRatingBinding
import app.model2.ReviewSummary

class ShopReviewSummaryViewHolder(
        private val binding: ShopRatingBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reviewCount: Int, reviewTotalPoint: Float, reviewSummaryList: List<ReviewSummary>) {
        binding.setReviewCount(reviewCount)
        binding.setRating(reviewTotalPoint)
        binding.setItems(reviewSummaryList)
        binding.executePendingBindings()
    }
}
