/*
 * Binds one review to a thumbnail row.
 */
package app.photo.adapters

import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.PhotoThumbBinding
import com.kakao.beauty.model.taldanor.PhotoReview

class PhotoReviewPagingViewHolder(private val binding: PhotoThumbBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(photoReview: PhotoReview) {
        binding.setPhotoReview(photoReview)
        // position is the holder's own property, not a parameter, so the index is whatever
        // RecyclerView has set on this holder when bind runs.
        binding.setIndex(position)
        binding.executePendingBindings()
    }
}
