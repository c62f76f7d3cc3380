/*
 * IOException subclass with a nullable cause and an optional url that defaults to null.
 */
package com.kakao.beauty.data.api.response

import java.io.IOException

class ServerNotFoundException(e: Throwable?, val url: String? = null) : IOException(e)
