/*
 * Shows ReviewFilterItem rows, all inflated from ReviewInfoBinding with the shared
 * ReviewEventListener as handler, and passes each item to ReviewFilterViewHolder.bind.
 */
package app.review.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.colorres.ReviewViewTypes
import app.taldanor.binding.ReviewInfoBinding

class ReviewFilterAdapter(
    private val eventListener: ReviewEventListener,
) : ListAdapter<ReviewFilterItem, ReviewFilterViewHolder>(ReviewFilterDiffCallback) {

    override fun getItemId(position: Int): Long {
        // The id comes from the item's hashCode, so equal items yield the same id regardless of
        // position.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun onBindViewHolder(holder: ReviewFilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewFilterViewHolder {
        // viewType is ignored: every row uses this layout, matching the single REVIEW_INFO type
        // returned below.
        return ReviewInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            setHandler(eventListener)
            ReviewFilterViewHolder(this)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return ReviewViewTypes.REVIEW_INFO
    }
}
