package app.ids

import androidx.recyclerview.widget.DiffUtil
import app.model2.YoutubeVideo

/**
 * Sealed, so the `when` in getItemViewType covers both cases without an else branch.
 */
sealed class ListItem {
    data class Header(val subscriberCount: Long, val thumbnailUrl: String, val title: String) : ListItem()
    data class Video(val video: YoutubeVideo) : ListItem()
}

/**
 * Header and video rows have no id of their own; rows are the same when their contents are equal.
 */
val listItemDiffCallback = object : DiffUtil.ItemCallback<ListItem>() {
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
}
