package app.resids

import androidx.recyclerview.widget.DiffUtil
import app.model2.MenuEntry2

/**
 * Menu rows are the same row when their ids match.
 */
object MenuDiffCallback : DiffUtil.ItemCallback<MenuEntry2>() {
    override fun areItemsTheSame(oldItem: MenuEntry2, newItem: MenuEntry2): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: MenuEntry2, newItem: MenuEntry2): Boolean = oldItem == newItem
}
