package app.favorite

import app.api.FavoriteApi

/**
 * Class for favoriting a designer
 */
class FavoriteDesignerUseCase(private val favoriteRepository: FavoriteApi) {
    /**
     * Passes designerId through unchanged; FavoriteApi decides validity and failures.
     */
    suspend fun execute(designerId: Long) = favoriteRepository.favoriteDesigner(designerId)
}
