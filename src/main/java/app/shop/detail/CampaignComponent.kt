package app.shop.detail

import androidx.recyclerview.widget.DiffUtil

/**
 * Diff callback of the expandable info rows: rows are compared by value, the same way the adapter
 * keys their ids and expanded state.
 */
object CampaignComponent : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean =
        oldItem == newItem
}
