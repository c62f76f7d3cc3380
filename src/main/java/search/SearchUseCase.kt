/*
 * Only stores a SearchApi; no methods or other members are declared.
 */
package search

import app.api.SearchApi

class SearchUseCase(private val repository: SearchApi)
