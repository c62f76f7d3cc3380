/*
 * Immutable pairing of an API URL with a text label.
 */
package app.model2

data class StyleBookCategory(
    val apiUrl: String,
    val text: String
)
