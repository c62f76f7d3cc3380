/*
 * Blocks a designer by id through AccountService.blockDesigner and returns its Result2 unchanged.
 */
package app.designer.usecase

import app.api.AccountService
import result.Result2

class DeleteDesignerUseCase(
    private val userRepository: AccountService
) {
    suspend operator fun invoke(designerId: Long): Result2<Unit> {
        return userRepository.blockDesigner(designerId)
    }
}
