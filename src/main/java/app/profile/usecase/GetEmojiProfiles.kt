/*
 * Use case fetching profile templates, passing useEmoji straight through to ProfileApi.
 */
package app.profile.usecase

import app.api.ProfileApi

class GetEmojiProfiles(
    private val profileRepository: ProfileApi,
) {

    suspend fun execute(useEmoji: Boolean) = profileRepository.getProfileTemplates(useEmoji)
}
