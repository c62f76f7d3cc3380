/*
 * Fetches one exhibition by its group id and campaign id from ExhibitionApi.
 */
package usecase

import app.api.ExhibitionApi

class GetCampaignUseCase(private val exhibitionRepository: ExhibitionApi) {
    suspend fun execute(groupId: Long, campaignId: Long) = exhibitionRepository.getExhibition(groupId, campaignId)
}
