package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.SimpleLocation
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.model2.Region
import app.api.LocationManager2
import result.Result2

class GetRegionUseCase(
    private val repository: LocationManager2
) {
    /**
     * Serializes the compare-and-query, so concurrent calls for the same new location hit the
     * repository only once.
     */
    private val mutex = Mutex()
    private var currentLocation: SimpleLocation = SimpleLocation()
    /**
     * Returned without a query if the first call passes a location equal to SimpleLocation().
     */
    private var regionResult: Result2<Region?> = Result2.Loading

    // Queries the repository only when the location changed or its last query failed; otherwise
    // the cached result is returned.
    suspend fun getRegion(location: SimpleLocation): Result2<Region?> {
        return mutex.withLock {
            if (currentLocation != location || regionResult is Result2.Failure) {
                currentLocation = location
                regionResult = repository.saveLocation(location)
            }
            regionResult
        }
    }
}
