/*
 * Callbacks given to the notification item bindings for clicks, deletion and retry on a notice or
 * on one of its contents.
 */
package app.model

import app.model2.AppNotice
import app.model2.NotificationsMessageContent

interface NotificationEventListener {
    fun onMessageClick(message: AppNotice)
    fun onMessageDelete(message: AppNotice)
    fun onContentClick(message: AppNotice, content: NotificationsMessageContent, position: Int)
    fun onMessageRetry(message: AppNotice)
}
