/*
 * Use case returning ProfileApi.getProfile's result directly, taking no arguments.
 */
package app.profile.usecase

import app.api.ProfileApi

class GetProfile(
    private val profileRepository: ProfileApi,
) {

    suspend fun execute() = profileRepository.getProfile()

}
