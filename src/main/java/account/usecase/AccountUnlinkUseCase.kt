package account.usecase

import auth.AuthService

/**
 * Logs the Kakao account out (the auth service's isLoggedIn runs the Kakao logout and reports
 * whether it succeeded); sign-out in the settings and the account-close screen call it.
 */
class AccountUnlinkUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke() {
        accountDataSource.isLoggedIn()
    }
}
