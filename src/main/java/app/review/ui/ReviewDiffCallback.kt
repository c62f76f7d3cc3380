/*
 * Rows match by review id; contents count as equal only for the very same instance, so any fresh
 * Review object is rebound.
 */
package app.review.ui

import androidx.recyclerview.widget.DiffUtil
import com.kakao.beauty.model.taldanor.Review

object ReviewDiffCallback : DiffUtil.ItemCallback<Review>() {
    override fun areItemsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Review, newItem: Review): Boolean =
        oldItem === newItem
}
