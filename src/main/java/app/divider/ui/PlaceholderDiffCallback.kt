package app.divider.ui

import androidx.recyclerview.widget.DiffUtil

/**
 * Placeholder items carry no data, so two items are the same item and have the same contents when
 * they are equal.
 */
object PlaceholderDiffCallback : DiffUtil.ItemCallback<PlaceholderItem>() {
    override fun areItemsTheSame(oldItem: PlaceholderItem, newItem: PlaceholderItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PlaceholderItem, newItem: PlaceholderItem): Boolean =
        oldItem == newItem
}
