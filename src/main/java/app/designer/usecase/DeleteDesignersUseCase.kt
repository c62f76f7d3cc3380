/*
 * Removes the given designer ids from favorites in one AccountService.unfavoriteDesigners call and
 * returns its Result2.
 */
package app.designer.usecase

import app.api.AccountService
import result.Result2

class DeleteDesignersUseCase(
    private val userRepository: AccountService
) {
    suspend fun deleteDesigners(designers: List<Long>): Result2<Unit> {
        return userRepository.unfavoriteDesigners(designers)
    }
}
