/*
 * Called like a function through invoke, it passes query, page, page size and optional location to
 * SearchApi.searchStyles and returns that Result2 unchanged.
 */
package search

import app.api.SearchApi
import app.model2.Around
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.PagedResult
import result.Result2

class SearchDesignersPageAltUseCase(private val repository: SearchApi) {
    suspend operator fun invoke(query: String, page: Int, pageSize: Int, location: SimpleLocation?): Result2<PagedResult<Around.DefaultAround>> {
        return repository.searchStyles(query, page, pageSize, location)
    }
}
