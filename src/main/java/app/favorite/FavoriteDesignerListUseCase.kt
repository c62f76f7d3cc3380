package app.favorite

import app.api.FavoriteApi
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * Class for fetching designers for a service
 */
class FavoriteDesignerListUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Delegates to getServiceDesigners with the given serviceType; no filtering here.
     */
    suspend fun execute(serviceType: ServiceType) = favoriteRepository.getServiceDesigners(serviceType)
}
