/*
 * Use case that forwards the forceUpdate flag to ProfileApi.checkProfile and returns its
 * Result2<Boolean> unchanged.
 */
package app.profile.usecase

import app.api.ProfileApi
import result.Result2

class CheckProfileFlag(
    private val repository: ProfileApi,
) {
    suspend fun execute(forceUpdate: Boolean): Result2<Boolean> {
        return repository.checkProfile(forceUpdate)

    }
}
