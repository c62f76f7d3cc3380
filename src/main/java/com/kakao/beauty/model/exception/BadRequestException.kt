/*
 * Unchecked exception that wraps an optional cause and an optional url, which defaults to null.
 */
package com.kakao.beauty.model.exception

class BadRequestException(cause: Throwable?, val url: String? = null): RuntimeException(cause)
