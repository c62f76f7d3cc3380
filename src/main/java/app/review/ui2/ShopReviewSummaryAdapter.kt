/*
 * Shows the shop rating block as a single view type. Each ShopReviewSummaryInfoItem supplies the
 * total point, the review count and the per-category summaries. These go to a
 * ShopReviewSummaryViewHolder. Every inflated binding gets the adapter's ReviewEventListener as
 * its handler.
 */
package app.review.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShopRatingBinding
import com.kakao.beauty.taldanor.ui.shop.detail.ShopDetailLayouts

class ShopReviewSummaryAdapter(
        private val eventListener: ReviewEventListener
) : ListAdapter<ShopReviewSummaryInfoItem, ShopReviewSummaryViewHolder>(ShopReviewSummaryDiffCallback) {

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ShopReviewSummaryViewHolder, position: Int) {
        // Passes the item's three fields to bind; note the order, count before point.
        getItem(position)?.let { item ->
            holder.bind(item.reviewCount, item.reviewTotalPoint, item.reviewSummaryList)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopReviewSummaryViewHolder {
        val binding = ShopRatingBinding.inflate(LayoutInflater.from(parent.context), parent, false).apply {
            // The handler is set once, at inflation, so all holders share the listener given to
            // the adapter.
            setHandler(eventListener)
        }
        return ShopReviewSummaryViewHolder(binding)
    }

    override fun getItemId(position: Int): Long {
        // ShopReviewSummaryInfoItem is a data class, so its id follows its three fields. Changing
        // any one of them gives the row a new id.
        return getItem(position)?.hashCode()?.toLong() ?: RecyclerView.NO_ID
    }

    override fun getItemViewType(position: Int): Int {
        return ShopDetailLayouts.SHOP_RATING
    }
}
