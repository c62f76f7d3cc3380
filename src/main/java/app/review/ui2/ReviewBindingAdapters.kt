/*
 * Fills the views of review summary rows. The text setters write a category name and a formatted
 * point-and-count string into TextViews. setReviewSummaries feeds a list into a private
 * SummaryAdapter. That adapter binds each ReviewSummary into a ShopPriceBinding and diffs rows by
 * category.
 */
package app.review.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopPriceBinding
import app.model2.ReviewSummary
import com.kakao.beauty.taldanor.R

/** The shop review summary: one row a menu category with its average point and review count. */
object ReviewBindingAdapters {

    @JvmStatic
    fun setProductCategoryText(textView: TextView, item: ReviewSummary?) {
        // A null item clears the text.
        textView.text = item?.categoryName
    }

    @JvmStatic
    fun setPointAndCountText(textView: TextView, item: ReviewSummary?) {
        // The string resource receives averagePoint and totalCount as its two format arguments. A
        // null item sets the text to null.
        textView.text = item?.let { textView.context.getString(R.string.review_summary_point_and_count, it.averagePoint, it.totalCount) }
    }

    @JvmStatic
    fun setReviewSummaries(recyclerView: RecyclerView, items: List<ReviewSummary>?) {
        // Reuses the SummaryAdapter already attached, so successive lists are diffed against the
        // previous one. A new adapter is created only when none of this type is present.
        val adapter = recyclerView.adapter as? SummaryAdapter ?: SummaryAdapter().also { recyclerView.adapter = it }
        // A null list is submitted as empty, which removes all rows.
        adapter.submitList(items.orEmpty())
    }

    private class SummaryAdapter : ListAdapter<ReviewSummary, SummaryAdapter.Holder>(Diff) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ShopPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.binding.setItem(getItem(position))
            // Forces the binding to apply now, so the row shows its values before it is laid out.
            holder.binding.executePendingBindings()
        }

        class Holder(val binding: ShopPriceBinding) : RecyclerView.ViewHolder(binding.root)

        object Diff : DiffUtil.ItemCallback<ReviewSummary>() {
            /**
             * Rows are matched by category, then redrawn only when the summaries are not equal.
             */
            override fun areItemsTheSame(oldItem: ReviewSummary, newItem: ReviewSummary) = oldItem.category == newItem.category
            override fun areContentsTheSame(oldItem: ReviewSummary, newItem: ReviewSummary) = oldItem == newItem
        }
    }
}
