/*
 * Shows a diffed list of simple shop summaries in a single layout, with the event listener set as
 * viewModel on every inflated binding.
 */
package taldanor.shop.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.dorlavel.ShopEventListener
import app.model2.Around
import app.resourceids.LayoutIds
import app.shop.binding.ShopSectionBinding

class ShopSummaryAdapter(private val eventListener: ShopEventListener) : ListAdapter<Around.SimpleAround, ShopSummaryViewHolder>(ShopSummaryDiffCallback) {

    override fun onBindViewHolder(holder: ShopSummaryViewHolder, position: Int) {
        getItem(position)?.also {
            holder.bindShop(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopSummaryViewHolder {
        return ShopSummaryViewHolder(ShopSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false).also {
            it.viewModel = eventListener
        })
    }

    /**
     * Every position reports the same layout id, so all rows share one pool of recycled holders.
     */
    override fun getItemViewType(position: Int): Int = LayoutIds.shopSection
}
