/*
 * Passes query, page, page size and optional location straight to SearchApi.searchShops and
 * returns its Result2 page of shop summaries unchanged, adding nothing.
 */
package search

import app.api.SearchApi
import app.model2.DesignerSummary
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2

class SearchShopsPageUseCase(private val repository: SearchApi) {
    suspend fun searchShopsPage(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>> {
        return repository.searchShops(query, page, pageSize, location)
    }
}
