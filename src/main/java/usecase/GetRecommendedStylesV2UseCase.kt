package usecase

import app.api.RegionApi
import app.model2.RecommendedStylesV2
import com.kakao.beauty.model.taldanor.ServiceType
import result.Result2

/**
 * Recommended style categories for a service type, for the home style recommendation.
 */
class GetRecommendedStylesV2UseCase(private val repository: RegionApi) {
    suspend operator fun invoke(serviceType: ServiceType): Result2<List<RecommendedStylesV2>> =
        repository.getRegionRecommendedStylesV2(serviceType)
}
