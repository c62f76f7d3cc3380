/*
 * Holds a SearchApi as repository and declares no other members.
 */
package search

import app.api.SearchApi

class GetSearchKeywordsUseCase(private val repository: SearchApi)
