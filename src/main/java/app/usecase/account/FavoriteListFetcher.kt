/*
 * Fetches the favorite list by calling PolicyService.getNotices, returning its Result2 of
 * LoginOnBoarding items unchanged.
 */
package app.usecase.account

import app.model2.LoginOnBoarding
import app.api.PolicyService
import result.Result2

class FavoriteListFetcher(private val accountRepository: PolicyService) {
    suspend fun fetchFavoriteList(): Result2<List<LoginOnBoarding>> {
        return accountRepository.getNotices()
    }
}
