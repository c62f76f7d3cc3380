/*
 * Binds one image URL and its index into the shared review header layout, then executes the
 * bindings immediately.
 */
package app.review.ui

import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.ReviewHeaderBinding

class ReviewImageViewHolder(
    private val binding: ReviewHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(imageUrl: String, position: Int) {
        binding.setTitle(imageUrl)
        binding.setPosition(position)
        binding.executePendingBindings()
    }
}
