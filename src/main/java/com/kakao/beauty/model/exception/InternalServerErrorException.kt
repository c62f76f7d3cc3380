/*
 * Unchecked exception that wraps a nullable cause and a url that defaults to null.
 */
package com.kakao.beauty.model.exception

class InternalServerErrorException(cause: Throwable?, val url: String? = null): RuntimeException(cause)
