package pellenia

import androidx.recyclerview.widget.DiffUtil

/**
 * The placeholder carries no data, so two items are the same item and have the same contents when
 * they are equal.
 */
object PlaceholderDiffCallback : DiffUtil.ItemCallback<PlaceholderItem>() {
    override fun areItemsTheSame(oldItem: PlaceholderItem, newItem: PlaceholderItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: PlaceholderItem, newItem: PlaceholderItem): Boolean =
        oldItem == newItem
}
