/*
 * Invoking it suspends and returns PolicyService.getAccount's result, unchanged.
 */
package account

import app.api.PolicyService

class GetAccountUseCase(private val repository: PolicyService) {
    suspend operator fun invoke() = repository.getAccount()
}
