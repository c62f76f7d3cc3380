/*
 * Holds an AccountService as repository and declares no other members.
 */
package remote

import app.api.AccountService

class RemoteFetcher(private val repository: AccountService)
