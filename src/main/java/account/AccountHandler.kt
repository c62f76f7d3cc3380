/*
 * Keeps a PolicyService, given to the constructor, as a private property.
 */
package account

import app.api.PolicyService

class AccountHandler(private val repository: PolicyService)
