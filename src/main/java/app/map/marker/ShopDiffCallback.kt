package app.map.marker

import androidx.recyclerview.widget.DiffUtil
import app.model2.Around.DetailedAround

/**
 * A shop keeps its label while its id stays; any other change redraws it.
 */
object ShopDiffCallback : DiffUtil.ItemCallback<DetailedAround>() {
    override fun areItemsTheSame(oldItem: DetailedAround, newItem: DetailedAround): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DetailedAround, newItem: DetailedAround): Boolean =
        oldItem == newItem
}
