package res.ids.common

import androidx.recyclerview.widget.DiffUtil
import app.model2.StyleItem

/**
 * Holds the diff callback of the paged style cells: a style keeps its cell while its id stays, and
 * is rebound when any field changes.
 */
object DesignerFilterAdapter {
    val diffCallback = object : DiffUtil.ItemCallback<StyleItem>() {
        override fun areItemsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: StyleItem, newItem: StyleItem): Boolean =
            oldItem == newItem
    }
}
