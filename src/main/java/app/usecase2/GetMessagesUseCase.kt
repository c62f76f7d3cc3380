/*
 * Calling the instance suspends and returns the message API's getMessages result.
 */
package app.usecase2

import app.api.MessageApi

class GetMessagesUseCase(private val messageRepository: MessageApi) {
    suspend operator fun invoke() = messageRepository.getMessages()
}
