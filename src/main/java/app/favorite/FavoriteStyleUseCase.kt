package app.favorite

import app.api.FavoriteApi

/**
 * Class for favoriting a style
 */
class FavoriteStyleUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Passes styleId unchanged; any failure comes from FavoriteApi.favoriteStyle.
     */
    suspend fun execute(styleId: Long) = favoriteRepository.favoriteStyle(styleId)
}
