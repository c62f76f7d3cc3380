/*
 * Invoking it suspends and returns PolicyService.refreshAccount's result, unchanged.
 */
package account

import app.api.PolicyService

class RefreshAccountUseCase(private val repository: PolicyService) {
    suspend operator fun invoke() = repository.refreshAccount()
}
