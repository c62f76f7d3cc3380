/*
 * Fetches getRecommendedStylesV2 results for a service type from BeautyApi, called through invoke.
 */
package usecase

import app.api.BeautyApi
import com.kakao.beauty.model.taldanor.ServiceType

class GetRecommendedStylesV2UseCase(private val repository: BeautyApi) {
    suspend operator fun invoke(serviceType: ServiceType) = repository.getRecommendedStylesV2(serviceType)
}
