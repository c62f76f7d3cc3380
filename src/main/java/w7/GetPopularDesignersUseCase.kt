/*
 * Fetches collection designers for a region group id from BeautyApi.
 */
package w7

import app.api.BeautyApi

class GetPopularDesignersUseCase(private val repository: BeautyApi) {
    suspend fun execute(regionGroupId: String) = repository.getCollectionDesigners(regionGroupId)
}
