/*
 * Reads the current location from the repository without suspending; the result may be null.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.SimpleLocation
import app.api.LocationManager2

class GetCurrentLocationUseCase(private val repository: LocationManager2) {
    fun getCurrentLocation(): SimpleLocation? {
        return repository.getCurrentLocation()
    }
}
