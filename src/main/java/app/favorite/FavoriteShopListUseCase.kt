package app.favorite

import app.api.FavoriteApi
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * Class for fetching shops for a service
 */
class FavoriteShopListUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Delegates to getServiceShops with the given serviceType; no filtering here.
     */
    suspend fun execute(serviceType: ServiceType) = favoriteRepository.getServiceShops(serviceType)
}
