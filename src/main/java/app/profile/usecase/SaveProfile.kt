/*
 * Use case sending a Profile2 to ProfileApi.updateProfile, suspending until that call returns its
 * result.
 */
package app.profile.usecase

import app.api.ProfileApi
import app.model2.Profile2

/**
 * 프로파일정보입력
 *
 */
class SaveProfile(
    private val profileRepository: ProfileApi,
) {

    suspend fun execute(profile: Profile2) = profileRepository.updateProfile(profile)

}
