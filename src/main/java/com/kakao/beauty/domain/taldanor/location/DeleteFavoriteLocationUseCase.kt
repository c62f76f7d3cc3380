/*
 * Deletes a favorite location by its id through the repository, returning the repository's Result2
 * as is.
 */
package com.kakao.beauty.domain.taldanor.location

import app.api.LocationManager2
import result.Result2

class DeleteFavoriteLocationUseCase(
    private val repository: LocationManager2
) {
    suspend fun delete(id: Long): Result2<Unit> {
        return repository.deleteFavoriteLocation(id)
    }
}
