/*
 * Only stores an AccountService; no methods or other members are declared.
 */
package remote

import app.api.AccountService

class RemoteReader(private val repository: AccountService)
