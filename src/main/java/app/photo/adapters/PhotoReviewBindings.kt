package app.photo.adapters

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.colorres.ReviewStringResources
import com.kakao.beauty.model.taldanor.PhotoReview

/**
 * With requireAll false, any of the three attributes can arrive null.
 */
@BindingAdapter(value = ["photoReviews", "eventListener", "totalCount"], requireAll = false)
fun bindEventListener(recyclerView: RecyclerView, items: List<PhotoReview>?, eventListener: PhotoReviewListener?, totalCount: Int?) {
    // A null list or missing listener leaves the current adapter and its list as they are.
    if (items == null || eventListener == null) {
        return
    }
    // An existing adapter is reused while it holds the same totalCount; a new count builds a new one.
    val adapter = (recyclerView.adapter as? PhotoReviewListAdapter)?.takeIf { it.totalCount == (totalCount ?: 0) }
        ?: PhotoReviewListAdapter(eventListener, totalCount ?: 0)
    adapter.submitList(items)
    recyclerView.adapter = adapter
}

@BindingAdapter("totalCountLabel")
fun totalCountLabel(textView: TextView, count: Int?) {
    // A null count is shown as 0.
    textView.text = textView.context?.getString(ReviewStringResources.totalCountLabel, count ?: 0) ?: ""
}
