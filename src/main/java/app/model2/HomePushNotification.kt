/*
 * Wraps one flag saying whether notifications are turned on.
 */
package app.model2

data class HomePushNotification(
    val notification: Boolean
)
