package com.kakao.beauty.model.exception

/**
 * 기타 예외에 관한 정의
 */
class UnknownException(e: Throwable = Throwable()): RuntimeException(e)
