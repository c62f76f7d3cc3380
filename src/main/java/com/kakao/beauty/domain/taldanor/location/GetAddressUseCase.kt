/*
 * Looks up the address text for a location; the Result2 may succeed with a null address, which
 * callers must handle.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.SimpleLocation
import app.api.LocationManager2
import result.Result2

class GetAddressUseCase(
    private val repository: LocationManager2
) {
    suspend fun getAddress(location: SimpleLocation): Result2<String?> {
        return repository.getLocationAddress(location)
    }
}
