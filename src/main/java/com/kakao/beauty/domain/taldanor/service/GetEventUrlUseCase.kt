/*
 * Looks up the event URL for the given host and event id through ConfigApi and returns its Result2
 * unchanged.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.ConfigApi
import result.Result2

class GetEventUrlUseCase(
    private val configRepository: ConfigApi,
) {
    suspend fun getEventUrl(host: String, eventId: String): Result2<String?> {
        return configRepository.getEventUrl(host, eventId)
    }
}
