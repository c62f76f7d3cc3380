package com.kakao.beauty.model.exception

// 가계정 (임시 헤어샵, 존재하지 않는 헤어샵 계정으로의 접근)
class TaldanorAccountNotFoundException(cause: Throwable?, val url: String? = null): RuntimeException(cause)
