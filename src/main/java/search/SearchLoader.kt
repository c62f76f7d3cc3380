/*
 * Keeps a SearchApi in a private field; the class has no methods.
 */
package search

import app.api.SearchApi

class SearchLoader(private val repository: SearchApi)
