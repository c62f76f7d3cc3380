/*
 * Keeps a PolicyService, taken in the constructor, as a private property.
 */
package account

import app.api.PolicyService

class AccountReader(private val repository: PolicyService)
