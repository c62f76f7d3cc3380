/*
 * Fetches one magazine by host and id from the magazine API, returning its result as is.
 */
package magazine

import app.api.MagazineApi

class MagazineDetailUseCase(private val magazineRepository: MagazineApi) {
    suspend operator fun invoke(host: String, magazineId: Long) = magazineRepository.getMagazine(host, magazineId)
}
