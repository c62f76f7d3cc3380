/*
 * Forwards the query and optional location to SearchApi.searchSuggestions and returns its Result2
 * of keyword search contents unchanged.
 */
package search

import app.api.SearchApi
import app.model2.KeywordSearchContents
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2

class SearchByLocationUseCase(private val repository: SearchApi) {
    suspend fun searchByLocation(query: String, location: SimpleLocation?): Result2<KeywordSearchContents> {
        return repository.searchSuggestions(query, location)
    }
}
