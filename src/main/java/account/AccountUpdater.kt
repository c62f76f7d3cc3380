/*
 * Stores the PolicyService passed to its constructor in a private property.
 */
package account

import app.api.PolicyService

class AccountUpdater(private val repository: PolicyService)
