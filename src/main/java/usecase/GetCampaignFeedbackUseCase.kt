/*
 * Fetches from the given API URL through ExhibitionApi and returns its result.
 */
package usecase

import app.api.ExhibitionApi

class GetCampaignFeedbackUseCase(private val exhibitionRepository: ExhibitionApi) {
    suspend fun execute(apiUrl: String) = exhibitionRepository.fetchFromUrl(apiUrl)
}
