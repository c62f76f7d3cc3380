/*
 * Data binding adapters for review summary views. They format the point and count, fall back to a
 * placeholder string when a category is missing, and hide or fill a RecyclerView from a summary
 * list.
 */
package app.review.ui2

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model2.ReviewSummary
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailStrings

object ReviewBindingAdapters {

    @JvmStatic
    @BindingAdapter(value = ["pointAndCountText"])
    fun setPointAndCountText(textView: TextView, reviewSummary: ReviewSummary?) {
        // When reviewSummary is null, both values fall back to 0, so the text becomes "0 (0)".
        val averagePoint = reviewSummary?.averagePoint ?: 0
        val totalCount = reviewSummary?.totalCount ?: 0
        val text = "$averagePoint ($totalCount)"
        textView.text = text
    }

    @JvmStatic
    @BindingAdapter(value = ["productCategoryText"])
    fun setProductCategoryText(textView: TextView, reviewSummary: ReviewSummary?) {
        // A null or blank category name shows the NO_CATEGORY string instead.
        textView.text = if (reviewSummary?.categoryName.isNullOrBlank()) {
            textView.context.getString(ShopDetailStrings.NO_CATEGORY)
        } else {
            reviewSummary?.categoryName
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["reviewSummaries"], requireAll = true)
    fun setReviewSummaries(recyclerView: RecyclerView, reviewSummaries: List<ReviewSummary>?) {
        // A null or empty list hides the RecyclerView and leaves its adapter untouched.
        if (reviewSummaries.isNullOrEmpty()) {
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
            (recyclerView.adapter as? ReviewSummaryAdapter ?: ReviewSummaryAdapter()).apply {
                submitList(reviewSummaries)
                recyclerView.adapter = this
            }
        }
    }
}
