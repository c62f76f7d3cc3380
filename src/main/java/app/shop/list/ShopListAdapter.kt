/*
 * Plain list adapter for shops. Every position uses the single-shop layout, and items are diffed
 * with ShopDiffCallback. Each inflated binding receives the event listener as its view model, so
 * row taps go to it.
 */
package app.shop.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.model2.Around
import app.resourceids.LayoutIds
import app.shop.binding.ShopSingleBinding
import app.shop.diff.ShopDiffCallback

class ShopListAdapter constructor(
        private val eventListener: ShopEventListener
) : ListAdapter<Around.DefaultAround, ShopViewHolder>(ShopDiffCallback) {

    override fun getItemViewType(position: Int): Int {
        return LayoutIds.shop_single
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        // The type check is needed because ShopViewHolder is sealed with two subclasses, even
        // though this adapter only creates ShopItemViewHolder.
        if (holder is ShopViewHolder.ShopItemViewHolder) {
            getItem(position)?.also {
                holder.bindShop(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        return if (viewType == LayoutIds.shop_single) {
            ShopViewHolder.ShopItemViewHolder(
                    ShopSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                            .apply { setViewModel(eventListener) }
            )
        } else {
            throw IllegalArgumentException("Invalid viewType")
        }
    }

}
