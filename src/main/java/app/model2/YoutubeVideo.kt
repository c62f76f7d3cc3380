/*
 * Holds listing metadata for one YouTube video; only viewCount is numeric, the rest are strings.
 */
package app.model2

data class YoutubeVideo(
    val duration: String,
    val publishedDate: String,
    val thumbnails: String,
    val title: String,
    val url: String,
    val viewCount: Long
)
