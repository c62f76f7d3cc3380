package usecase

import app.api.ExhibitionApi

/**
 * The open campaigns; needThumbnail true reloads them from the server instead of the cached list.
 */
class GetCampaignsUseCase(private val exhibitionRepository: ExhibitionApi) {
    suspend operator fun invoke(needThumbnail: Boolean) = exhibitionRepository.getOpenCampaigns(needThumbnail)
}
