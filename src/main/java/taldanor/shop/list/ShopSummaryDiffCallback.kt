package taldanor.shop.list

import androidx.recyclerview.widget.DiffUtil
import app.model2.Around

/** Shops of the operation board row: the same shop is the same id. */
object ShopSummaryDiffCallback : DiffUtil.ItemCallback<Around.SimpleAround>() {
    override fun areItemsTheSame(oldItem: Around.SimpleAround, newItem: Around.SimpleAround): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Around.SimpleAround, newItem: Around.SimpleAround): Boolean =
        oldItem == newItem
}
