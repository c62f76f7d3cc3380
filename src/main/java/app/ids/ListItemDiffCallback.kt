package app.ids

import androidx.recyclerview.widget.DiffUtil

/**
 * Header and video rows are the same row, with the same content, when they are equal.
 */
val listItemDiffCallback = object : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) = oldItem == newItem
}
