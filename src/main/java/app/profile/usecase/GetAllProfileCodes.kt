/*
 * Use case returning whatever ProfileApi.getProfileCodes yields, without extra processing.
 */
package app.profile.usecase

import app.api.ProfileApi

class GetAllProfileCodes(
    private val profileRepository: ProfileApi,
) {
    suspend fun execute() = profileRepository.getProfileCodes()
}
