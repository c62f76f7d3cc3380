/*
 * Passes the query text to the repository's location search; a success may carry a null list of
 * MapItem results.
 */
package com.kakao.beauty.domain.taldanor.location

import app.model2.MapItem
import app.api.LocationManager2
import result.Result2

class SearchLocationUseCase(
    private val repository: LocationManager2
) {
    suspend fun search(query: String): Result2<List<MapItem>?> {
        return repository.searchLocations(query)
    }
}
