/*
 * Fetches the summary via PolicyService.getAccount, while ProfileFetcher uses refreshAccount; both
 * return Result2 of Account2.
 */
package app.usecase.account

import app.model2.Account2
import app.api.PolicyService
import result.Result2

class SummaryFetcher(private val accountRepository: PolicyService) {
    suspend fun fetchSummary(): Result2<Account2> {
        return accountRepository.getAccount()
    }
}
