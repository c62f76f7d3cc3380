/*
 * Returns the Result2 from PolicyService.getBrazeAccount as is; this class caches and transforms
 * nothing.
 */
package app.usecase.account

import app.model2.BrazeAccount
import app.api.PolicyService
import result.Result2

/** 계정 데이터 불러오기 */
class AccountFetcher(private val accountRepository: PolicyService) {
    suspend fun fetchAccount(): Result2<BrazeAccount> {
        return accountRepository.getBrazeAccount()
    }
}
