/*
 * Fetches popular shops by id and region name from BeautyApi.
 */
package w7

import app.api.BeautyApi

class GetPopularShopsUseCase(private val repository: BeautyApi) {
    suspend fun execute(id: String, regionName: String) = repository.getPopularShops(id, regionName)
}
