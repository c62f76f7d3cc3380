/*
 * Use case returning ProfileApi.getProfileCode's result, distinct from GetAllProfileCodes'
 * getProfileCodes call.
 */
package app.profile.usecase

import app.api.ProfileApi

class GetProfileCodes(
    private val profileRepository: ProfileApi,
) {

    suspend fun execute() = profileRepository.getProfileCode()
}
