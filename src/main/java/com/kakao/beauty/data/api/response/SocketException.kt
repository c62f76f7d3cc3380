/*
 * Distinct from java.net.SocketException, so a catch for that class will not catch this one.
 */
package com.kakao.beauty.data.api.response

import java.io.IOException

class SocketException(e: Throwable?, val url: String? = null) : IOException(e)
