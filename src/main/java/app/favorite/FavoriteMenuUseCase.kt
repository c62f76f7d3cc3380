package app.favorite

import app.api.FavoriteApi

/**
 * Class for favoriting a menu
 */
class FavoriteMenuUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Passes menuId unchanged; any failure comes from FavoriteApi.favoriteMenu.
     */
    suspend fun execute(menuId: Long) = favoriteRepository.favoriteMenu(menuId)
}
