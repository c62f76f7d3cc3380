/*
 * Unchecked exception that wraps a cause and an optional url (default null).
 */
package com.kakao.beauty.model.exception

class SocketException(cause: Throwable?, val url: String? = null): RuntimeException(cause)
