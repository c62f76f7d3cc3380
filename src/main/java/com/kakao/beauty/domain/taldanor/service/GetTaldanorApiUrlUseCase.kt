package com.kakao.beauty.domain.taldanor.service

import com.kakao.beauty.data.local.PreferenceStorage

class GetTaldanorApiUrlUseCase(
    private val preferenceStorage: PreferenceStorage,
    private val debug: Boolean,
    private val taldanorBaseUrl: String,
) {

    /**
     * The stored override is read only when debug is true; null or blank falls back to
     * taldanorBaseUrl.
     */
    suspend fun getTaldanorApiUrl(): String {
        if (debug) {
            val taldanorApiUrl = preferenceStorage.taldanorApiUrl
            if (!taldanorApiUrl.isNullOrBlank()) {
                return preferenceStorage.taldanorApiUrl ?: ""
            }
        }

        return taldanorBaseUrl
    }
}
