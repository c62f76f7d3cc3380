package w7

import app.api.RegionApi
import app.model2.RecommendedShops
import com.kakao.beauty.model.taldanor.SimpleLocation
import result.Result2

/**
 * Newly opened shops around the given location, for the home region recommendation.
 */
class GetNewOpenShopsUseCase(private val repository: RegionApi) {
    suspend fun execute(location: SimpleLocation): Result2<RecommendedShops> =
        repository.getRecommendedShops(location)
}
