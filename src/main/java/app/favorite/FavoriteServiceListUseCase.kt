package app.favorite

import app.api.FavoriteApi
import com.kakao.beauty.model.taldanor.ServiceType

/**
 * Class for fetching menus for a service
 */
class FavoriteServiceListUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Delegates to getServiceMenus with the given serviceType; no filtering here.
     */
    suspend fun execute(serviceType: ServiceType) = favoriteRepository.getServiceMenus(serviceType)
}
