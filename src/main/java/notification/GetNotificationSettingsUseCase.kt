/*
 * Keeps the message API passed in as a private field and declares nothing else.
 */
package notification

import app.api.MessageApi

class GetNotificationSettingsUseCase(private val repository: MessageApi)
