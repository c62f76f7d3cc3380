/*
 * Unchecked exception holding the underlying cause plus an optional url, null unless given.
 */
package com.kakao.beauty.model.exception

class ServerNotFoundException(cause: Throwable?, val url: String? = null): RuntimeException(cause)
