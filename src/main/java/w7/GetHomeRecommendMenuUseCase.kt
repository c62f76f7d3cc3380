package w7

import app.api.RegionApi
import app.model2.LocationShop
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2

/**
 * Recommended menus around the given location, one tab per category.
 */
class GetHomeRecommendMenuUseCase(private val repository: RegionApi) {
    suspend fun execute(location: SimpleLocation): Result2<List<LocationShop>> =
        repository.getNearbyAreas(location)
}
