/*
 * Holds one button's image URL, link URI and label, all non-null strings.
 */
package app.model2

data class QuickButton(
    val imageUrl: String,
    val appLinkUri: String,
    val label: String
)
