/*
 * Saves a location under a user-given name by passing both to the repository and returning its
 * Result2 unchanged.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.SimpleLocation
import app.api.LocationManager2
import result.Result2

class AddFavoriteLocationUseCase(private val repository: LocationManager2) {
    suspend fun addFavorite(location: SimpleLocation, name: String): Result2<Unit> {
        return repository.saveLocationWithName(location, name)
    }
}
