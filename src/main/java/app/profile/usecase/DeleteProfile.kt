/*
 * Use case passing a Profile2 to ProfileApi.createProfile, returning its result unchanged.
 */
package app.profile.usecase

import app.api.ProfileApi
import app.model2.Profile2

class DeleteProfile(
    private val profileRepository: ProfileApi,
) {

    suspend fun execute(profile: Profile2) = profileRepository.createProfile(profile)
}
