/*
 * Keeps the policy service passed in as a private field and declares no members.
 */
package login

import app.api.PolicyService

class LogoutUseCase(private val repository: PolicyService)
