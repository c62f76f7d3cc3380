/*
 * Deletes a personal card by id through AccountService and returns its Result2 as is.
 */
package app.designer.usecase

import app.api.AccountService
import result.Result2

class DeletePersonalCardUseCase(
    private val userRepository: AccountService
) {
    suspend operator fun invoke(personalCardId: Long): Result2<Unit> {
        return userRepository.deletePersonalCard(personalCardId)
    }
}
