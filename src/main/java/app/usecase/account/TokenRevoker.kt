/*
 * Hands the token to PolicyService.registerPushToken and returns that call's Result2 unchanged.
 */
package app.usecase.account

import app.api.PolicyService
import result.Result2

class TokenRevoker(private val accountRepository: PolicyService) {
    suspend fun revokeToken(token: String): Result2<Unit> {
        return accountRepository.registerPushToken(token)
    }
}
