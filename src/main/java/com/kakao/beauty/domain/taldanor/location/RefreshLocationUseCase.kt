/*
 * Calls the repository's clearLocationHistory and hands back its Result2; no new data is fetched
 * here.
 */
package com.kakao.beauty.domain.taldanor.location

import app.api.LocationManager2
import result.Result2

class RefreshLocationUseCase(private val repository: LocationManager2) {
    suspend fun refresh(): Result2<Unit> {
        return repository.clearLocationHistory()
    }
}
