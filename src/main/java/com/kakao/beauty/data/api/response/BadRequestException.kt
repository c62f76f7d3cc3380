/*
 * IOException subclass that wraps a possibly null cause and optionally records the url involved.
 */
package com.kakao.beauty.data.api.response

import java.io.IOException

class BadRequestException(e: Throwable?, val url: String? = null) : IOException(e)
