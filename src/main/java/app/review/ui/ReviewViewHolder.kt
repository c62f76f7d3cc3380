/*
 * Holds a ReviewTextBinding and only flushes its pending bindings; nothing here assigns data to
 * it.
 */
package app.review.ui

import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.ReviewTextBinding

class ReviewViewHolder(
    private val binding: ReviewTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun executePendingBindings() {
        binding.executePendingBindings()
    }
}
