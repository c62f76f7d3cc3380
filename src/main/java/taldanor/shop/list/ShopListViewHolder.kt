/*
 * Four view holders, one per shop list layout, each owning its generated binding and setting the
 * shop on it before forcing pending bindings to run so the row shows the new shop right away.
 * Sealing the base class lets the adapter match on holder type.
 */
package taldanor.shop.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.model2.Around
import app.shop.binding.BenefitImageBinding
import app.shop.binding.CardBenefitBinding
import app.shop.binding.ItemBinding
import app.shop.binding.ItemCardBinding

sealed class ShopListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class SquareViewHolder(private val binding: BenefitImageBinding) : ShopListViewHolder(binding.root) {
        fun bind(shop: Around.DetailedAround, imageUrl: String) {
            binding.item = shop
            // Square rows also take a separate image URL from the list item.
            binding.imageUrl = imageUrl
            binding.executePendingBindings()
        }
    }
    class Width290ViewHolder(private val binding: ItemCardBinding) : ShopListViewHolder(binding.root) {
        fun bindShop(shop: Around.DetailedAround) {
            binding.item = shop
            binding.executePendingBindings()
        }
    }
    class WidthFullViewHolder(private val binding: CardBenefitBinding) : ShopListViewHolder(binding.root) {
        fun bindShop(shop: Around.DetailedAround) {
            // This layout names the shop variable benefit rather than item.
            binding.benefit = shop
            binding.executePendingBindings()
        }
    }
    class ArrowViewHolder(private val binding: ItemBinding) : ShopListViewHolder(binding.root) {
        fun bindShop(shop: Around.DetailedAround) {
            binding.item = shop
            binding.executePendingBindings()
        }
    }
}
