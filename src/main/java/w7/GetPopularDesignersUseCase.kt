package w7

import app.api.RegionApi
import app.model2.SimpleDesigner
import result.Result2

/**
 * Popular designers of a region group.
 */
class GetPopularDesignersUseCase(private val repository: RegionApi) {
    suspend fun execute(regionGroupId: String): Result2<List<SimpleDesigner>> =
        repository.getRegionChildren(regionGroupId)
}
