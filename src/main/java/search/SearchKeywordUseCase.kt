/*
 * Returns SearchApi.getAutocompleteWords for the query as a Result2 list of words, with no
 * filtering.
 */
package search

import app.api.SearchApi
import result.Result2

class SearchKeywordUseCase(private val taldanorSearchRepository: SearchApi) {
    suspend fun searchKeywords(query: String): Result2<List<String>> {
        return taldanorSearchRepository.getAutocompleteWords(query)
    }
}
