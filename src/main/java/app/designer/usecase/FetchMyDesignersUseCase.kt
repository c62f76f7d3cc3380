/*
 * Loads favorite designers as SimpleDesigner items through AccountService.fetchFavoriteDesigners
 * and returns its Result2 unchanged.
 */
package app.designer.usecase

import app.api.AccountService
import app.model2.SimpleDesigner
import result.Result2

class FetchMyDesignersUseCase(
    private val userRepository: AccountService
) {
    suspend fun fetchMyDesigners(): Result2<List<SimpleDesigner>> {
        return userRepository.fetchFavoriteDesigners()
    }
}
