/*
 * Holds one inflated PhotoReviewBinding. bind sets the review and runs pending bindings at once,
 * so the row is filled before it is drawn.
 */
package com.kakao.beauty.taldanor.ui.photoreview

import androidx.recyclerview.widget.RecyclerView
import binding2.PhotoReviewBinding
import com.kakao.beauty.model.taldanor.PhotoReview

class PhotoReviewViewHolder(
  private val binding: PhotoReviewBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(review: PhotoReview) {
    binding.setPhotoReview(review)
    binding.executePendingBindings()
  }
}
