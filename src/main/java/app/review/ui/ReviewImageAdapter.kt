/*
 * Shows the image URLs of one review as rows. Review and listener come from the constructor, are
 * set on each binding when the holder is created, and never change afterwards. Each bind then
 * supplies only the URL and its position. Stable ids let RecyclerView keep each image's view
 * across list updates.
 */
package app.review.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.ReviewHeaderBinding
import com.kakao.beauty.model.taldanor.Review
import diff.StringDiffCallback as ImageDiffCallback

class ReviewImageAdapter(
    private val review: Review,
    private val eventListener: ReviewEventListener
) : ListAdapter<String, ReviewImageViewHolder>(ImageDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewImageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReviewHeaderBinding.inflate(inflater, parent, false)
        // Every row is tied to the single review passed to this adapter.
        binding.setReview(review)
        binding.setPresenter(eventListener)
        return ReviewImageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReviewImageViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun getItemViewType(position: Int) = ReviewViewTypes.ITEM_REVIEW_IMAGE

    /**
     * Ids come from the URL string's hash, so equal URLs get equal ids; a null item gets -1.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L
}
