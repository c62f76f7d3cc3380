/*
 * Shows paged reviews as detail rows, with a position-keyed overlay of locally changed copies laid
 * on top of the paged items. Binding reads the overlay first and falls back to the paged item.
 * Payload binds and the author highlight methods write into the overlay and then trigger a rebind.
 * A refresh load empties the overlay, because the positions it holds no longer match the reloaded
 * list.
 */
package app.review.ui

import android.util.SparseArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.ReviewDetailBinding2
import com.kakao.beauty.model.taldanor.Review

class PagingReviewAdapter(
    private val eventListener: ReviewEventListener
) : PagingDataAdapter<Review, ReviewViewHolder2>(ReviewDiffCallback) {

    // Reviews replaced locally, by position; they take precedence over the paged items
    private var changedReviews = SparseArray<Review>()

    init {
        // Position-keyed replacements no longer match once the paged list is reloaded
        addLoadStateListener { loadStates ->
            if (loadStates.refresh is LoadState.Loading) {
                changedReviews.clear()
            }
        }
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
        // A replaced review wins over the paged one, so a later full rebind still shows a change
        // first delivered as a payload.
        val review = changedReviews[position] ?: getItem(position)
        review?.let {
            // Only the row at position 0 is bound as expanded.
            holder.bind(it, position == 0)
        }
    }

    override fun onBindViewHolder(holder: ReviewViewHolder2, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is read, and it must be a Review; otherwise the holder is not
            // rebound.
            val payload = payloads.first()
            (payload as? Review)?.let {
                changedReviews.put(position, it)
                holder.bind(it, position == 0)
            }
        }
    }

    /**
     * Each matching snapshot row is copied with blockedAuthor true, starting from any copy already
     * in the overlay so earlier changes are kept. Placeholder rows are null, so they never match.
     * notifyItemChanged then rebinds the row from the overlay.
     */
    fun highlightAuthorReviews(authorId: Long) {
        snapshot().forEachIndexed { index, review ->
            if (review?.authorId == authorId) {
                changedReviews.put(index, (changedReviews[index] ?: review).copy(blockedAuthor = true))
                notifyItemChanged(index)
            }
        }
    }

    /**
     * Mirrors highlightAuthorReviews but sets blockedAuthor back to false, again building on any
     * existing overlay entry.
     */
    fun unhighlightAuthorReviews(authorId: Long) {
        snapshot().forEachIndexed { index, review ->
            if (review?.authorId == authorId) {
                changedReviews.put(index, (changedReviews[index] ?: review).copy(blockedAuthor = false))
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // In PagingDataAdapter, getItem also signals access at this position, which can trigger
        // loading nearby pages; the returned item is not needed here.
        getItem(position)
        return ReviewViewTypes.REVIEW_DETAIL
    }
}
