/*
 * Lists rows that are all the LoadingReviewItem object, each inflated from ReviewTextBinding;
 * binding a row only flushes its pending bindings, with no data assigned.
 */
package app.review.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.taldanor.binding.ReviewTextBinding

class ReviewListAdapter : ListAdapter<LoadingReviewItem, ReviewViewHolder>(LoadingReviewItemDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // Every item is the one LoadingReviewItem object, so each row's id is
        // derived from its position.
        return getItem(position)?.let { position.toLong() } ?: RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        // Rows carry no data, so binding just executes whatever the layout's expressions already
        // hold.
        getItem(position)?.let {
            holder.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // viewType is ignored, since getItemViewType is not overridden here and every row uses one
        // layout.
        return ReviewTextBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ).run {
            ReviewViewHolder(this)
        }
    }
}
