/*
 * Creates a favorite from a name and raw coordinates via the repository; a success carries a
 * FavoriteLocationType that may be null.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.FavoriteLocationType
import app.api.LocationManager2
import result.Result2

class SaveFavoriteLocationUseCase(
    private val repository: LocationManager2
) {
    suspend fun saveFavorite(name: String, latitude: Double, longitude: Double): Result2<FavoriteLocationType?> {
        return repository.createFavoriteLocation(name, latitude, longitude)
    }
}
