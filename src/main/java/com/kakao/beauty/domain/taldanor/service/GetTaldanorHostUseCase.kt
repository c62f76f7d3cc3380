package com.kakao.beauty.domain.taldanor.service

class GetTaldanorHostUseCase(
    private val getTaldanorApiUrlUseCase: GetTaldanorApiUrlUseCase,
) {
    suspend fun getHost(): String {
        // Text after the first "//", so any path stays; no "//" gives "".
        return getTaldanorApiUrlUseCase.getTaldanorApiUrl().split("//").getOrNull(1) ?: ""
    }
}
