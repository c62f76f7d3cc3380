/*
 * Holds one banner's id, title, description, image and link URLs, and its text colour as a plain
 * string.
 */
package app.model2

data class HomeBanner(
    val id: Long,
    val title: String,
    val imageUrl: String,
    val appLinkUrl: String,
    val description: String,
    val textColor: String
)
