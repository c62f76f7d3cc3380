package com.kakao.beauty.taldanor.ui.photoreview

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.PhotoReview

/**
 * A photo review is the same item when its id is; its contents when all its values are.
 */
object PhotoReviewDiffCallback {
    fun create(): DiffUtil.ItemCallback<PhotoReview> = object : DiffUtil.ItemCallback<PhotoReview>() {
        override fun areItemsTheSame(oldItem: PhotoReview, newItem: PhotoReview): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: PhotoReview, newItem: PhotoReview): Boolean =
            oldItem == newItem
    }
}
