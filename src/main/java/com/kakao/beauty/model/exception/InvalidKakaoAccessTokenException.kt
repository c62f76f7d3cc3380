package com.kakao.beauty.model.exception

// 카카오 인증 만료 (유효하지 않은 카카오 엑세스토큰)
class InvalidKakaoAccessTokenException(cause: Throwable?, val url: String? = null): RuntimeException(cause)
