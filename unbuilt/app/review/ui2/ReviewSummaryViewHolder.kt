/*
 * Binds one ReviewSummary as the item of a ShopPriceBinding and applies it at once.
 */
package app.review.ui2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopPriceBinding
import app.model2.ReviewSummary

class ReviewSummaryViewHolder(
        private val binding: ShopPriceBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(reviewSummary: ReviewSummary) {
        binding.item = reviewSummary
        binding.executePendingBindings()
    }
}
