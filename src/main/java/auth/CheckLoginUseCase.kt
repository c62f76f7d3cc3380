/*
 * Wraps a PolicyService in a private field and declares no operations.
 */
package auth

import app.api.PolicyService

class CheckLoginUseCase(private val repository: PolicyService)
