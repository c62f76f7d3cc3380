/*
 * Paging adapter for shops that mixes one native ad slot into the list: position 2 gets the ad
 * layout and every other position gets the single-shop layout. onCreateViewHolder maps each layout
 * id to its holder type and gives both bindings the event listener. onBindViewHolder passes the
 * fragment and ad id only to the ad holder.
 */
package app.shop.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.paging.PagingDataAdapter
import app.model2.Around
import app.resourceids.LayoutIds
import app.shop.binding.ShopSingleBinding
import app.shop.binding.ShopV2Binding
import app.shop.diff.ShopDiffCallback

class ShopPagingAdapter constructor(
        private val adId: String,
        private val fragment: Fragment,
        private val eventListener: ShopEventListener
) : PagingDataAdapter<Around.DefaultAround, ShopViewHolder>(ShopDiffCallback) {

    // The third position holds the shop item with the native ad.
    override fun getItemViewType(position: Int): Int {
        return if (position == 2) LayoutIds.shop_v2
        else LayoutIds.shop_single
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        if (holder is ShopViewHolder.ShopItemViewHolder) {
            // getItem returns null for placeholders that have not loaded yet; in that case the
            // holder is left unbound until the data arrives.
            getItem(position)?.also {
                holder.bindShop(it)
            }
        } else if (holder is ShopViewHolder.AdViewHolder) {
            getItem(position)?.also {
                holder.bindShop(it, fragment, adId)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return if (viewType == LayoutIds.shop_single) {
            ShopViewHolder.ShopItemViewHolder(
                    ShopSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply { setViewModel(eventListener) }
            )
        } else if (viewType == LayoutIds.shop_v2) {
            ShopViewHolder.AdViewHolder(
                    ShopV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply { setViewModel(eventListener) }
            )
        } else {
            // Any other layout id is unexpected, because getItemViewType returns only these two.
            throw IllegalArgumentException("Invalid viewType")
        }
    }

}
