package pellenia

import androidx.recyclerview.widget.DiffUtil

/**
 * An image row is its url, so the same url is the same row with the same contents.
 */
object ImageDiffCallback : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
        oldItem == newItem
}
