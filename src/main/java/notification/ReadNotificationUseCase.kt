/*
 * Keeps the message API passed in as a private field and declares nothing else.
 */
package notification

import app.api.MessageApi

class ReadNotificationUseCase(private val repository: MessageApi)
