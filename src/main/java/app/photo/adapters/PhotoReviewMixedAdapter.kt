/*
 * Shows PhotoReviewListItem rows as either a review list row (Default) or a header row (More).
 * getItemViewType picks the type from the item's class, and onCreateViewHolder inflates the
 * matching binding and hands it the shared listener. onBindViewHolder checks that the holder and
 * the item agree before passing on their reviews and count.
 */
package app.photo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.PhotoReviewListBinding
import app.taldanor.binding.ReviewListHeaderBinding

class PhotoReviewMixedAdapter(
    private val eventListener: PhotoReviewListener
) : ListAdapter<PhotoReviewListItem, PhotoReviewViewHolder>(PhotoReviewListItemDiffCallback) {

    /**
     * Ids come from getItemId, which hashes the whole item, so an item whose reviews or count
     * change also gets a new id.
     */
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PhotoReviewViewHolder, position: Int) {
        // Each branch casts the item to the class that matches the holder, and a row whose item
        // does not match is left unbound.
        when (holder) {
            is PhotoReviewViewHolder.PhotoReviewsViewHolder -> {
                (getItem(position) as? PhotoReviewListItem.Default)?.let {
                    holder.bind(it.photoReviews, it.totalCount)
                }
            }
            is PhotoReviewViewHolder.PhotoReviewsMoreViewHolder -> {
                (getItem(position) as? PhotoReviewListItem.More)?.let {
                    holder.bind(it.photoReviews, it.totalCount)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoReviewViewHolder {
        return when (viewType) {
            ReviewViewTypes.PHOTO_REVIEW_LIST -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = PhotoReviewListBinding.inflate(inflater, parent, false).apply {
                    setListener(eventListener)
                }
                PhotoReviewViewHolder.PhotoReviewsViewHolder(binding)
            }
            ReviewViewTypes.REVIEW_LIST_HEADER -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ReviewListHeaderBinding.inflate(inflater, parent, false).apply {
                    setListener(eventListener)
                }
                PhotoReviewViewHolder.PhotoReviewsMoreViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    /**
     * Data class hashCode covers both the reviews list and the count, so equal items share an id;
     * -1 is only for a null item.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.hashCode()?.toLong() ?: -1L

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when over the sealed class has no else, so a new PhotoReviewListItem subtype will
        // not compile until it is given a view type here.
        return when (item) {
            is PhotoReviewListItem.Default -> ReviewViewTypes.PHOTO_REVIEW_LIST
            is PhotoReviewListItem.More -> ReviewViewTypes.REVIEW_LIST_HEADER
        }
    }
}
