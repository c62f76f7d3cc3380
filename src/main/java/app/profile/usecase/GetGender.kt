/*
 * Use case fetching profile gender; forceUpdate defaults to false when omitted.
 */
package app.profile.usecase

import app.api.ProfileApi

/**
 * 성별
 *
 */
class GetGender(
    private val repository: ProfileApi,
) {

    suspend fun execute(forceUpdate: Boolean = false) = repository.getProfileGender(forceUpdate)
}
