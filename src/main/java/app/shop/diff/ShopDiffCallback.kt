package app.shop.diff

import androidx.recyclerview.widget.DiffUtil
import app.model2.Around

/**
 * Shops are the same item when their ids match; contents compare the whole data class.
 */
object ShopDiffCallback : DiffUtil.ItemCallback<Around.DefaultAround>() {
    override fun areItemsTheSame(oldItem: Around.DefaultAround, newItem: Around.DefaultAround): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Around.DefaultAround, newItem: Around.DefaultAround): Boolean =
        oldItem == newItem
}
