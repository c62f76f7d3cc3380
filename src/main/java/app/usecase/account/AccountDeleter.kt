/*
 * Removal calls PolicyService.unregisterPush and returns its Result2 without mapping it.
 */
package app.usecase.account

import app.api.PolicyService
import result.Result2

class AccountDeleter(private val accountRepository: PolicyService) {
    suspend fun removeAccount(): Result2<Unit> {
        return accountRepository.unregisterPush()
    }
}
