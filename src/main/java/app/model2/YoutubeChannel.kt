/*
 * Groups a channel's subscriber count, thumbnail, title, URL and its videos.
 */
package app.model2

data class YoutubeChannel(
    val subscriberCount: Long,
    val thumbnails: String,
    val title: String,
    val url: String,
    val videos: List<YoutubeVideo>
)
