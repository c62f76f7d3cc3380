/*
 * Fetches one page of SimpleDesigner items; page and pageSize default to null and reach
 * fetchPagedList unchanged.
 */
package app.designer.usecase

import app.api.AccountService
import app.model2.SimpleDesigner
import result.Result2

class FetchDesignersPageUseCase(
    private val userRepository: AccountService
) {
    suspend fun fetchDesignersPage(page: Int? = null, pageSize: Int? = null): Result2<List<SimpleDesigner>> {
        return userRepository.fetchPagedList(page, pageSize)
    }
}
