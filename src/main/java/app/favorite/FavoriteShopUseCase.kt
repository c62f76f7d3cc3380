package app.favorite

import app.api.FavoriteApi

/**
 * Class for favoriting a shop
 */
class FavoriteShopUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Passes shopId unchanged; errors propagate from FavoriteApi.favoriteShop.
     */
    suspend fun execute(shopId: Long) = favoriteRepository.favoriteShop(shopId)
}
