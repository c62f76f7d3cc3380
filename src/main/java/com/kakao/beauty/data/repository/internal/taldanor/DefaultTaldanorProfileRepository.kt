/*
 * Exposes BeautyApi as a ProfileApi, passing profile reads and writes straight through and caching
 * two values: the user's Gender and the Boolean behind checkProfile. A successful create or update
 * clears both caches together, so the next checkProfile or getProfileGender call fetches again.
 * Code-list methods call getProfileCodes once per ProfileCodes.Group, in enum order, and hand back
 * the first Failure unchanged.
 */
package com.kakao.beauty.data.repository.internal.taldanor

import com.kakao.beauty.model.taldanor.Gender
import com.kakao.beauty.model.taldanor.ProfileCodes
import app.api.BeautyApi
import app.api.ConfigApi
import app.api.ProfileApi
import result.Result2
import app.model2.Profile2
import app.model2.ProfileCode

class DefaultTaldanorProfileRepository(
    private val repository: BeautyApi,
    private val remoteConfig: ConfigApi
) : ProfileApi {

    /**
     * Null means not loaded yet. Both caches stay set until a forced refresh or a successful
     * profile write.
     */
    private var cachedGender: Gender? = null
    private var cachedHasUserGender: Boolean? = null

    override suspend fun getProfile(): Result2<Profile2> {
        return repository.getMyProfile()
    }

    override suspend fun createProfile(profile: Profile2): Result2<Unit> {
        val result = repository.postProfile(profile)
        if (result is Result2.Success<Unit>) {
            // The stored profile has changed, so cached values derived from it must be fetched
            // again.
            cachedGender = null
            cachedHasUserGender = null
        }

        return result
    }

    override suspend fun updateProfile(profile: Profile2): Result2<Unit> {
        val result = repository.updateProfile(profile)
        if (result is Result2.Success<Unit>) {
            cachedGender = null
            cachedHasUserGender = null
        }

        return result
    }

    override suspend fun checkProfile(forceUpdate: Boolean): Result2<Boolean> {
        // Null means nothing is cached yet, so a fetch is needed even without forceUpdate.
        if (!forceUpdate && cachedHasUserGender != null) {
            return Result2.Success(cachedHasUserGender ?: false)
        }

        val result = repository.hasNewNotification()
        // A failure returns before the cache is written, so the next call tries the fetch again.
        if (result !is Result2.Success) {
            return result
        }
        cachedHasUserGender = result.data

        return Result2.Success(cachedHasUserGender ?: false)
    }

    override suspend fun getProfileCodes(): Result2<List<ProfileCodes>> {
        val results = mutableListOf<ProfileCodes>()
        // Every group except Gender is fetched. A result that is neither Success nor Failure is
        // skipped rather than aborting the list.
        ProfileCodes.Group.values().filterNot { it == ProfileCodes.Group.Gender }.forEach {
            val result = repository.getProfileCodes(it)
            if (result is Result2.Success) {
                results.add(result.data)
            } else if (result is Result2.Failure) {
                return result
            }
        }

        return Result2.Success(results)
    }

    override suspend fun getProfileTypeCodes(): Result2<List<ProfileCodes>> {
        val results = mutableListOf<ProfileCodes>()
        // Same loop as getProfileCodes, but ProfileBeautyKeyword is also excluded; that group is
        // served on its own by getProfileCode.
        val groups = ProfileCodes.Group.values().toMutableList()
        groups.remove(ProfileCodes.Group.ProfileBeautyKeyword)
        groups.remove(ProfileCodes.Group.Gender)
        groups.forEach {
            val result = repository.getProfileCodes(it)
            if (result is Result2.Success) {
                results.add(result.data)
            } else if (result is Result2.Failure) {
                return result
            }
        }

        return Result2.Success(results)
    }

    override suspend fun getProfileCode(): Result2<ProfileCodes> {
        return repository.getProfileCodes(ProfileCodes.Group.ProfileBeautyKeyword)
    }

    override suspend fun getProfileTemplates(useEmoji: Boolean): Result2<List<ProfileCode>> {
        return repository.getProfileGenderCodes(useEmoji)
    }

    override suspend fun getProfileGender(forceUpdate: Boolean): Gender {
        val defaultGender = remoteConfig.getDefaultGender()
        if (!forceUpdate && cachedGender != null) {
            return cachedGender ?: defaultGender
        }

        // Falls back to the remote default when the user's gender can't be loaded
        val result = repository.getMyProfile()
        val appInfo = if (result is Result2.Success) result.data else null
        // Matches the exact enum name: a missing profile, a null gender or an unmatched string all
        // give defaultGender. That default is cached too, so a failed load is not retried until
        // forceUpdate or a profile write.
        cachedGender = Gender.values().find { it.name == appInfo?.gender } ?: defaultGender
        return cachedGender ?: defaultGender
    }

}
