/*
 * Binds one photo review row, handing the review, its position as index and the list total to the
 * generated binding.
 */
package app.photo.adapters

import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.PhotoReviewItemBinding
import com.kakao.beauty.model.taldanor.PhotoReview

class PhotoReviewListViewHolder(private val binding: PhotoReviewItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photoReview: PhotoReview, position: Int, totalCount: Int) {
        binding.setPhotoReview(photoReview)
        binding.setIndex(position)
        binding.setTotal(totalCount)
        // Applies the bindings at once so the row shows the new values before it is measured.
        binding.executePendingBindings()
    }
}
