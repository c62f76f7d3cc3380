package app.favorite

import app.api.FavoriteApi

/**
 * Class for favoriting a magazine
 */
class FavoriteMagazineUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Passes magazineId unchanged; errors from FavoriteApi reach the caller.
     */
    suspend fun execute(magazineId: Long) = favoriteRepository.favoriteMagazine(magazineId)
}
