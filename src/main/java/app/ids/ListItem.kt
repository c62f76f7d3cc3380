package app.ids

import app.model2.YoutubeVideo

/**
 * Sealed, so the `when` in getItemViewType covers both cases without an else branch.
 */
sealed class ListItem {
    data class Header(val subscriberCount: Long, val thumbnailUrl: String, val title: String) : ListItem()
    data class Video(val video: YoutubeVideo) : ListItem()
}
