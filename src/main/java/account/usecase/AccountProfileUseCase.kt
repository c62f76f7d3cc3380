/*
 * Returns the account from the auth service's refreshUser, which may be null.
 */
package account.usecase

import kakao.model.KakaoAccount as UserAccount
import auth.AuthService

class AccountProfileUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke(): UserAccount? =
        accountDataSource.refreshUser()
}
