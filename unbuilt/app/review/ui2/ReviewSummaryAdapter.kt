/*
 * Lists ReviewSummary rows with one view type, REVIEW_SUMMARY. Each row is a ShopPriceBinding held
 * by a ReviewSummaryViewHolder. Diffing uses ReviewSummaryDiffCallback, and stable ids come from
 * item hash codes.
 */
package app.review.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopPriceBinding
import app.model2.ReviewSummary
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts

class ReviewSummaryAdapter : ListAdapter<ReviewSummary, ReviewSummaryViewHolder>(ReviewSummaryDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ReviewSummaryViewHolder, position: Int) {
        // Hands the whole summary to the holder, which sets it as the binding item.
        getItem(position)?.let { item ->
            holder.bind(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewSummaryViewHolder {
        val binding = ShopPriceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewSummaryViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // The row id follows ReviewSummary's hashCode.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return ShopDetailLayouts.REVIEW_SUMMARY
    }
}
