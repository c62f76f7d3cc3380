/*
 * Loads the profile through PolicyService.refreshAccount, not getAccount, returning its Result2 of
 * Account2 directly.
 */
package app.usecase.account

import app.model2.Account2
import app.api.PolicyService
import result.Result2

/** 유저 정보 불러오기 */
class ProfileFetcher(private val accountRepository: PolicyService) {
    suspend fun fetchProfile(): Result2<Account2> {
        return accountRepository.refreshAccount()
    }
}
