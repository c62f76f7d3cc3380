/*
 * Logs the user out by calling the auth service's logout.
 */
package account.usecase

import auth.AuthService

class AccountLogoutUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke() {
        accountDataSource.logout()
    }
}
