/*
 * Use case delegating to ProfileApi.getProfileTypeCodes, returning its result unchanged.
 */
package app.profile.usecase

import app.api.ProfileApi

class GetProfileCodeList(
    private val profileRepository: ProfileApi,
) {

    suspend fun execute() = profileRepository.getProfileTypeCodes()
}
