/*
 * Stores the given location as the repository's current location, synchronously and without
 * reporting success or failure.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.SimpleLocation
import app.api.LocationManager2

class SaveCurrentLocationUseCase(private val repository: LocationManager2) {
    fun saveCurrentLocation(location: SimpleLocation) {
        repository.setCurrentLocation(location)
    }
}
