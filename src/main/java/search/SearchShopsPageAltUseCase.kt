/*
 * Passes query, page, page size and optional location straight to SearchApi.searchShopsByKeyword
 * and returns its Result2 page of shop summaries unchanged.
 */
package search

import app.api.SearchApi
import app.model2.DesignerSummary
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2

class SearchShopsPageAltUseCase(private val repository: SearchApi) {
    suspend fun searchShopsPageAlt(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<DesignerSummary.DefaultSummary>> {
        return repository.searchShopsByKeyword(query, page, pageSize, location)
    }
}
