/*
 * Pages photo reviews into thumbnail rows and diffs them with PhotoReviewDiffCallback. Each bound
 * row gets a single-click handler that reports its review and the row's position at click time to
 * the PhotoReviewClickListener.
 */
package app.photo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.PhotoThumbBinding
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewDiffCallback
import com.kakao.beauty.util.BindingAdapters.setOnSingleClick

class PhotoReviewPagingAdapter(
    private val eventListener: PhotoReviewClickListener
) : PagingDataAdapter<PhotoReview, PhotoReviewPagingViewHolder>(PhotoReviewDiffCallback.create()) {

    override fun onBindViewHolder(holder: PhotoReviewPagingViewHolder, position: Int) {
        // A null item from getItem leaves the row with neither new data nor a new click handler.
        getItem(position)?.let { item ->
            holder.bind(item)
            holder.itemView.setOnSingleClick {
                // absoluteAdapterPosition is read when the click happens, so it follows moves made
                // after binding, while the item stays the one captured at bind.
                eventListener.onReviewClick(item, holder.absoluteAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoReviewPagingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PhotoThumbBinding.inflate(inflater, parent,false)
        return PhotoReviewPagingViewHolder(binding)
    }

    override fun getItemViewType(position: Int): Int = ReviewViewTypes.PHOTO_THUMB

}
