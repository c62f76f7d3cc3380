package w7

import app.api.RegionApi
import app.model2.PopularShops
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2

/**
 * Shops around the given location that take bookings, grouped by category.
 */
class GetAroundBookableShopsUseCase(private val repository: RegionApi) {
    suspend fun execute(location: SimpleLocation): Result2<List<PopularShops>> =
        repository.getNearbyLocations(location)
}
