/*
 * Binds one shop summary to the section variable and runs pending bindings immediately so the
 * recycled row updates before layout.
 */
package taldanor.shop.list

import androidx.recyclerview.widget.RecyclerView
import app.model2.Around
import app.shop.binding.ShopSectionBinding

class ShopSummaryViewHolder(private val binding: ShopSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bindShop(shop: Around.SimpleAround) {
        binding.section = shop
        binding.executePendingBindings()
    }
}
