/*
 * Is the common holder type for the review detail adapters. Each variant shows a Review and takes
 * a flag marking the first row.
 */
package app.review.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.ReviewDetailBinding2
import com.kakao.beauty.model.taldanor.Review

sealed class ReviewViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(review: Review, firstItem: Boolean)

    class BoundReviewViewHolder(
        private val binding: ReviewDetailBinding2
    ) : ReviewViewHolder2(binding.root) {
        // The firstItem flag becomes the expanded state, and pending bindings run at once so the
        // row is laid out with current data.
        override fun bind(review: Review, firstItem: Boolean) {
            binding.setReview(review)
            binding.setExpanded(firstItem)
            binding.executePendingBindings()
        }
    }
}
