/*
 * Fetches the screen metas for a screen id and an optional meta id from ExhibitionApi.
 */
package usecase

import app.api.ExhibitionApi

class GetDialogCampaignsUseCase(private val exhibitionRepository: ExhibitionApi) {
    suspend fun execute(screenId: String, metaId: String?) = exhibitionRepository.getScreenMetas(screenId, metaId)
}
