/*
 * Holds a PolicyService repository and declares no operations of its own.
 */
package withdrawal

import app.api.PolicyService

class WithdrawAccountUseCase(private val repository: PolicyService)
