/*
 * Wraps a possibly null cause as an IOException and optionally keeps the url involved.
 */
package com.kakao.beauty.data.api.response

import java.io.IOException

class TaldanorAccountNotFoundException(e: Throwable?, val url: String? = null) : IOException(e)
