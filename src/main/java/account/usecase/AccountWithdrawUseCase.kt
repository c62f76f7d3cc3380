/*
 * Calls the auth service's unlink; nothing is returned to the caller.
 */
package account.usecase

import auth.AuthService

class AccountWithdrawUseCase(private val accountDataSource: AuthService) {
    suspend operator fun invoke() {
        accountDataSource.unlink()
    }
}
