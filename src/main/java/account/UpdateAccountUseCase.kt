/*
 * Keeps a PolicyService, given to the constructor, as a private property.
 */
package account

import app.api.PolicyService

class UpdateAccountUseCase(private val repository: PolicyService)
