/*
 * Returns the current user's profile from the auth service's loadUser, or null.
 */
package account.usecase

import kakao.model.KakaoProfile as UserProfile
import auth.AuthService

class AccountInfoUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke(): UserProfile? =
        accountDataSource.loadUser()
}
