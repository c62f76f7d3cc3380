/*
 * Holds a banner's image URL and the app link it opens.
 */
package app.model2

data class AppBanner(
    val appLink: String,
    val imageUrl: String,
)
