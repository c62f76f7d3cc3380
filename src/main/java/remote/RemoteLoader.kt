/*
 * Keeps an AccountService in a private field; the class has no methods.
 */
package remote

import app.api.AccountService

class RemoteLoader(private val repository: AccountService)
