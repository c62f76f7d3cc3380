/*
 * Keeps the search API passed in as a private field and declares no members.
 */
package keyword

import app.api.SearchApi

class GetKeywordsUseCase(private val repository: SearchApi)
