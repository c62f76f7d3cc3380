/*
 * Reads the Erme URL from ConfigApi and returns its nullable Result2 as it is, with no
 * transformation.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.ConfigApi
import result.Result2

class GetErmeUrlUseCase(
    private val taldanorRemoteConfigRepository: ConfigApi,
) {
    suspend fun getErmeUrl(): Result2<String?> {
        return taldanorRemoteConfigRepository.getErme()
    }
}
