package designer.filter.tabs

import androidx.recyclerview.widget.DiffUtil

/**
 * A tab row has no id of its own; rows are the same when categories and selection are equal.
 */
internal val diffCallback = object : DiffUtil.ItemCallback<FilterTabItem>() {
    override fun areItemsTheSame(oldItem: FilterTabItem, newItem: FilterTabItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: FilterTabItem, newItem: FilterTabItem): Boolean = oldItem == newItem
}
