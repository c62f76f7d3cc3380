/*
 * Immutable value holding an award flag with its background color and text.
 */
package app.model2

data class Award(
    val award: Boolean,
    val backgroundColor: String,
    val text: String
)
