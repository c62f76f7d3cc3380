/*
 * Holders for the two row types of the mixed adapter, a review list row and a header row, each
 * wrapping a binding with its own inner recyclerView. Both add the same pair of spacing
 * decorations once, when created, and bind reviews and total count the same way.
 */
package app.photo.adapters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.PhotoReviewListBinding
import app.taldanor.binding.ReviewListHeaderBinding
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.util.dpToPx
import decoration.SpacingItemDecoration

sealed class PhotoReviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    class PhotoReviewsViewHolder(private val binding: PhotoReviewListBinding) : PhotoReviewViewHolder(binding.root) {

        /**
         * Decorations go in init rather than bind because holders are reused, and adding them on
         * every bind would stack the spacing.
         */
        init {
            val spaceDecoration = SpacingItemDecoration(1.dpToPx(), 0, 0, 0)
            // The two decorations differ only in their last argument.
            val lineDecoration = SpacingItemDecoration(1.dpToPx(), 0, 0, 1)
            binding.recyclerView.addItemDecoration(spaceDecoration)
            binding.recyclerView.addItemDecoration(lineDecoration)
        }

        fun bind(photoReviews: List<PhotoReview>, totalCount: Int) {
            binding.setPhotoReviews(photoReviews)
            // The total count is stored in the binding's selectedIndex variable.
            binding.setSelectedIndex(totalCount)
            binding.executePendingBindings()
        }
    }

    class PhotoReviewsMoreViewHolder(private val binding: ReviewListHeaderBinding) : PhotoReviewViewHolder(binding.root) {

        init {
            val spaceDecoration = SpacingItemDecoration(1.dpToPx(), 0, 0, 0)
            val lineDecoration = SpacingItemDecoration(1.dpToPx(), 0, 0, 1)
            binding.recyclerView.addItemDecoration(spaceDecoration)
            binding.recyclerView.addItemDecoration(lineDecoration)
        }

        fun bind(photoReviews: List<PhotoReview>, totalCount: Int) {
            binding.setPhotoReviews(photoReviews)
            // Same binding steps as the list row, applied to the header binding.
            binding.setSelectedIndex(totalCount)
            binding.executePendingBindings()
        }
    }
}
