/*
 * Returns the campaign expiration time in milliseconds as read from ConfigApi.
 */
package usecase

import app.api.ConfigApi

class GetCampaignExpirationTimeUseCase(private val remoteConfigRepository: ConfigApi) {
    suspend fun execute(): Long = remoteConfigRepository.getCampaignExpirationTimeMs()
}
