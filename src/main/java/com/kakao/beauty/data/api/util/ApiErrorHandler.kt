/*
 * Turns a failed HTTP response into an app exception. The raw error body is parsed with Moshi into
 * ErrorResponseImpl. The status code then picks the exception class that wraps the parsed message
 * and the request URL. ApiErrorInterceptor calls the two public methods in that order, and the
 * object keeps no state.
 */
package com.kakao.beauty.data.api.util

import com.kakao.beauty.data.api.internal.response.ErrorResponseImpl
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ApiErrorHandler {
    fun parseErrorResponse(responseBodyString: String?): ErrorResponseImpl? =
        parseErrorResponseBody(responseBodyString)

    fun createException(requestUrl: String, httpCode: Int, errorResponse: ErrorResponseImpl?): Exception? =
        buildHttpException(requestUrl, httpCode, errorResponse)

    /**
     * A new Moshi instance is built on every call. Any exception thrown while parsing is swallowed
     * and yields null, so callers cannot tell an unreadable body from a missing one.
     */
    private fun parseErrorResponseBody(responseBodyString: String?): ErrorResponseImpl? {
        return try {
            val response =
                Moshi.Builder().add(KotlinJsonAdapterFactory()).build().adapter(ErrorResponseImpl::class.java)
                    .fromJson(responseBodyString)
            response
        } catch (exception: Exception) {
            null
        }
    }

    private fun buildHttpException(
        url: String,
        httpCode: Int,
        errorResponse: ErrorResponseImpl?,
    ): Exception? {
        // Only 400, 401, 402, 403, 404 and 500 produce an exception, and 403 shares the 400 class.
        // Any other code, such as 409 or 503, returns null. The message may be null when no body
        // was parsed.
        return when (httpCode) {
            400 -> BadRequestException(Throwable(errorResponse?.message), url = url)
            401 -> InvalidKakaoAccessTokenException(Throwable(errorResponse?.message), url = url)
            402 -> TaldanorAccountNotFoundException(Throwable(errorResponse?.message), url = url)
            403 -> BadRequestException(Throwable(errorResponse?.message), url = url)
            404 -> ServerNotFoundException(Throwable(errorResponse?.message), url = url)
            500 -> InternalServerErrorException(Throwable(errorResponse?.message), url = url)
            else -> null
        }
    }

}
