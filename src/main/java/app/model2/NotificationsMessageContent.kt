/*
 * Carries a notification message's link and image URLs as plain strings.
 */
package app.model2

data class NotificationsMessageContent(
    val linkUrl: String,
    val imageUrl: String
)
