/*
 * Fetches the default location through the repository; the Result2 payload is nullable, so a
 * success may carry null.
 */
package com.kakao.beauty.domain.taldanor.location

import com.kakao.beauty.model.taldanor.SimpleLocation
import app.api.LocationManager2
import result.Result2

class GetDefaultLocationUseCase(
    private val repository: LocationManager2
) {
    suspend fun getDefaultLocation(): Result2<SimpleLocation?> {
        return repository.getDefaultLocation()
    }
}
