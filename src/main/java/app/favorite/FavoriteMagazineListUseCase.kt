package app.favorite

import app.api.FavoriteApi

/**
 * Class for fetching favorite magazines
 */
class FavoriteMagazineListUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Takes no arguments and returns getFavoriteMagazines unchanged.
     */
    suspend fun execute() = favoriteRepository.getFavoriteMagazines()
}
