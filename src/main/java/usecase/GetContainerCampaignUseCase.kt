package usecase

import app.api.ExhibitionApi

/**
 * Fetches a container by its id from ExhibitionApi as a suspend call.
 */
class GetContainerCampaignUseCase(private val exhibitionRepository: ExhibitionApi) {
    suspend fun execute(containerId: String) = exhibitionRepository.getContainer(containerId)
}
