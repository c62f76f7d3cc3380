package app.photo.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.colorres.ReviewViewTypes
import app.taldanor.binding.PhotoReviewItemBinding
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.taldanor.ui.photoreview.PhotoReviewDiffCallback

class PhotoReviewListAdapter(
    private val eventListener: PhotoReviewListener,
    val totalCount: Int
) : ListAdapter<PhotoReview, PhotoReviewListViewHolder>(PhotoReviewDiffCallback.create()) {

    /**
     * Stable ids rest on PhotoReview.id, used by getItemId below.
     */
    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PhotoReviewListViewHolder, position: Int) {
        getItem(position)?.let {
            // totalCount is fixed when the adapter is built and is the same for every row.
            holder.bind(it, position, totalCount)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoReviewListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = PhotoReviewItemBinding.inflate(inflater, parent, false).apply {
            setListener(eventListener)
        }
        return PhotoReviewListViewHolder(binding)
    }

    /**
     * Returns -1L, RecyclerView.NO_ID, when no item is found.
     */
    override fun getItemId(position: Int): Long = getItem(position)?.id ?: -1L

    override fun getItemViewType(position: Int): Int = ReviewViewTypes.PHOTO_REVIEW_ITEM

    /**
     * Rows that a new list only moves keep their binding, and with it the position they were bound
     * at, so every row is bound again to carry its current position.
     */
    override fun onCurrentListChanged(previousList: List<PhotoReview>, currentList: List<PhotoReview>) {
        notifyItemRangeChanged(0, currentList.size)
    }

}
