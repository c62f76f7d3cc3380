/*
 * An invokable use case that fetches the notice URL for a host from ConfigApi and returns its
 * Result2 unchanged.
 */
package com.kakao.beauty.domain.taldanor.service

import app.api.ConfigApi
import result.Result2

class GetNoticeUrlUseCase(
    private val configRepository: ConfigApi,
) {
    suspend operator fun invoke(host: String): Result2<String?> {
        return configRepository.getNoticeUrl(host)
    }
}
