/*
 * Fetches magazines from the given, possibly null, API URL through MagazineApi.
 */
package usecase

import app.api.MagazineApi

class GetStyleBookContentsUseCase(private val magazineRepository: MagazineApi) {
    suspend fun execute(apiUrl: String?) = magazineRepository.getMagazinesByUrl(apiUrl)
}
