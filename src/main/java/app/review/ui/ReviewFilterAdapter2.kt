/*
 * Shows ReviewHeaderItem rows, each holding a sort selection and its options, through a summary
 * binding. The event listener is attached once when a holder is created, so each bind only swaps
 * the item. All rows report the same view type.
 */
package app.review.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.ReviewSummaryBinding

class ReviewFilterAdapter2(private val eventListener: ReviewEventListener) :
    ListAdapter<ReviewHeaderItem, ReviewHeaderViewHolder>(headerItemDiffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewHeaderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReviewSummaryBinding.inflate(inflater, parent, false).apply {
            setHandler(eventListener)
        }
        return ReviewHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewHeaderViewHolder, position: Int) {
        // Null items are skipped, so their holder keeps its previous content.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun getItemViewType(position: Int): Int = ReviewViewTypes.REVIEW_SUMMARY

    /**
     * Ids are item hash codes, with -1 for a null item.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L
}
