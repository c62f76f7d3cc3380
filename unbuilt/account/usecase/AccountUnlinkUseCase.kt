package account.usecase

import auth.AuthService

/**
 * Calls isLoggedIn on the auth service and returns Unit.
 */
class AccountUnlinkUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke() {
        accountDataSource.isLoggedIn()
    }
}
