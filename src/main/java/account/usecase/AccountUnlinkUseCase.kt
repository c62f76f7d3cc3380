package account.usecase

import auth.AuthService

/**
 * Logs the Kakao account out through the auth service; the account-close screen calls it last.
 */
class AccountUnlinkUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke() {
        accountDataSource.logout()
    }
}
