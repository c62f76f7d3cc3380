package menu.list

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are data classes: two rows are the same item, with the same contents, when they are equal.
 */
val diffCallback = object : DiffUtil.ItemCallback<MenuItem2>() {
    override fun areItemsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: MenuItem2, newItem: MenuItem2): Boolean = oldItem == newItem
}
