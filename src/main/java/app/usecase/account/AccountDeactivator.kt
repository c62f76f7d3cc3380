/*
 * Forwards deactivation to PolicyService.logout and returns that call's Result2 unchanged.
 */
package app.usecase.account

import app.api.PolicyService
import result.Result2

class AccountDeactivator(private val accountRepository: PolicyService) {
    suspend fun deactivateAccount(): Result2<Unit> {
        return accountRepository.logout()
    }
}
