/*
 * checkStatus suspends and returns the message API's hasUnreadMessages result unchanged.
 */
package app.usecase2

import app.api.MessageApi

class CheckStatusUseCase(private val messageRepository: MessageApi) {
    suspend fun checkStatus() = messageRepository.hasUnreadMessages()
}
