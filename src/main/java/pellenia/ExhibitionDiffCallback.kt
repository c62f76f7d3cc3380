package pellenia

import androidx.recyclerview.widget.DiffUtil
import app.model2.Exhibition

/**
 * Exhibitions are the same row when their ids match; contents compare the whole exhibition.
 */
object ExhibitionDiffCallback : DiffUtil.ItemCallback<Exhibition>() {
    override fun areItemsTheSame(oldItem: Exhibition, newItem: Exhibition): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Exhibition, newItem: Exhibition): Boolean =
        oldItem == newItem
}
