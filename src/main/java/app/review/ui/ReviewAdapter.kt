/*
 * Shows a complete, non-paged list of reviews as detail rows with stable ids. Payload binds store
 * the delivered review by position. Later full binds prefer that stored copy over the list item,
 * until submitList starts a new list and empties it.
 */
package app.review.ui

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.ReviewDetailBinding2
import com.kakao.beauty.model.taldanor.Review

class ReviewAdapter(
    private val eventListener: ReviewEventListener
) : ListAdapter<Review, ReviewViewHolder2>(ReviewDiffCallback) {

    // Reviews replaced through payloads, by position; cleared on each new list
    private var reviewsByPosition = SparseArray<Review>()

    init {
        // Stable ids come from getItemId, which hashes the item at each position.
        setHasStableIds(true)
    }

    override fun submitList(list: List<Review>?) {
        // Stored positions refer to the old list, so they are dropped before diffing the new one.
        reviewsByPosition.clear()
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder2 {
        return when (viewType) {
            ReviewViewTypes.REVIEW_DETAIL -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ReviewDetailBinding2.inflate(inflater, parent, false).also {
                    it.setHandler(eventListener)
                }
                ReviewViewHolder2.BoundReviewViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(holder: ReviewViewHolder2, position: Int) {
        // The payload copy takes precedence, so a full rebind does not undo a payload update.
        val review = reviewsByPosition[position] ?: getItem(position)
        review?.let {
            // Position 0 is passed as the first item, which the holder shows expanded.
            holder.bind(it, position == 0)
        }
    }

    override fun onBindViewHolder(holder: ReviewViewHolder2, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only a Review in the first payload is applied and stored; any other payload leaves
            // the row as it is.
            val payload = payloads.first()
            (payload as? Review)?.let {
                reviewsByPosition.put(position, it)
                holder.bind(it, position == 0)
            }
        }
    }

    /**
     * Equal reviews hash to equal ids, and a null item gets -1.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    override fun getItemViewType(position: Int): Int {
        getItem(position)
        return ReviewViewTypes.REVIEW_DETAIL
    }
}
