/*
 * Fetches the location history as a Result2 whose list and each of its entries may be null.
 */
package com.kakao.beauty.domain.taldanor.location

import app.model2.FavoriteLocation
import app.api.LocationManager2
import result.Result2

class GetLocationListUseCase(
    private val repository: LocationManager2
) {
    suspend fun getLocations(): Result2<List<FavoriteLocation?>?> {
        return repository.getLocationHistory()
    }
}
