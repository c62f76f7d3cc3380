package w7

import app.api.RegionApi
import app.model2.PopularShops
import result.Result2

/**
 * Popular shops of a region, grouped by category.
 */
class GetPopularShopsUseCase(private val repository: RegionApi) {
    suspend fun execute(id: String, regionName: String): Result2<List<PopularShops>> =
        repository.getRegionKeyword(id, regionName)
}
