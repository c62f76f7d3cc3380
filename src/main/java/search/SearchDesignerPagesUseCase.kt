/*
 * Hands query, page, page size and optional location straight to SearchApi.searchDesigners and
 * returns its Result2 page unchanged, checking no argument.
 */
package search

import app.api.SearchApi
import app.model2.Around
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2

class SearchDesignerPagesUseCase(private val repository: SearchApi) {
    suspend fun searchDesignerPages(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>> {
        return repository.searchDesigners(query, page, pageSize, location)
    }
}
