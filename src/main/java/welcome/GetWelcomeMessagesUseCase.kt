/*
 * Fetches the promo messages from BeautyApi, called through the invoke operator.
 */
package welcome

import app.api.BeautyApi

class GetWelcomeMessagesUseCase(private val repository: BeautyApi) {
    suspend operator fun invoke() = repository.getPromoMessages()
}
