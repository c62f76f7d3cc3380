/*
 * Clears the location cache held by the repository, synchronously and without returning anything.
 */
package com.kakao.beauty.domain.taldanor.location

import app.api.LocationManager2

class ClearLocationUseCase(private val repository: LocationManager2) {
    fun clear() {
        repository.clearLocationCache()
    }
}
