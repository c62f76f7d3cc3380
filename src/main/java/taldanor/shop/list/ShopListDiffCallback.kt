package taldanor.shop.list

import androidx.recyclerview.widget.DiffUtil

/** Items of the shop image row; the data classes compare by shop and image. */
object ShopListDiffCallback : DiffUtil.ItemCallback<ShopListItem>() {
    override fun areItemsTheSame(oldItem: ShopListItem, newItem: ShopListItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ShopListItem, newItem: ShopListItem): Boolean =
        oldItem == newItem
}
