/*
 * Pairs a code string with its text as an immutable value compared by content.
 */
package app.model2

data class ProfileCode(
    val code: String,
    val text: String
)
