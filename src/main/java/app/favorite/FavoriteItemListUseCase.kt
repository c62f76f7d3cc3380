package app.favorite

import app.api.FavoriteApi
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * Class for fetching styles for a service
 */
class FavoriteItemListUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Delegates to getServiceStyles with the given serviceType; no filtering here.
     */
    suspend fun execute(serviceType: ServiceType) = favoriteRepository.getServiceStyles(serviceType)
}
