/*
 * Banner that pairs an app link URI with an image URL.
 */
package app.model2

data class StyleBookBanner(
    val appLinkUri: String,
    val imageUrl: String
)
