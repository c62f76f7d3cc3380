package app.favorite

import app.api.FavoriteApi

/**
 * Class for unfavoriting a magazine
 */
class FavoriteMagazineUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Passes magazineId unchanged; errors from FavoriteApi reach the caller.
     */
    suspend fun execute(magazineId: Long) = favoriteRepository.unfavoriteMagazine(magazineId)
}
