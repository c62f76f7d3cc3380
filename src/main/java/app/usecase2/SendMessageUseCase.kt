/*
 * Calling it with a notice forwards the notice to sendMessage and returns that call's result.
 */
package app.usecase2

import app.api.MessageApi
import app.model2.AppNotice

class SendMessageUseCase(private val messageRepository: MessageApi) {
    suspend operator fun invoke(message: AppNotice) = messageRepository.sendMessage(message)
}
