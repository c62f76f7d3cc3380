/*
 * Fetches the magazine categories from MagazineApi as a suspend call.
 */
package usecase

import app.api.MagazineApi

class GetStyleBookCategoriesUseCase(private val magazineRepository: MagazineApi) {
    suspend fun execute() = magazineRepository.getMagazineCategories()
}
