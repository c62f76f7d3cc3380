/*
 * Holds the same two strings as ProfileCode but in the opposite order (text first), which matters
 * when building it by position or destructuring it.
 */
package app.model2

data class ShopDetailCode(
    val text: String,
    val code: String
)
