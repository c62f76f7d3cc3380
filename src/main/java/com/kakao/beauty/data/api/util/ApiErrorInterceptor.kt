/*
 * This OkHttp interceptor turns HTTP error statuses into the exceptions built by ApiErrorHandler.
 * It rethrows every other failure as an IOException or one of its subtypes. Successful responses
 * pass through untouched.
 */
package com.kakao.beauty.data.api.util

import java.io.IOException
import java.net.SocketException
import java.net.SocketTimeoutException
import javax.net.ssl.SSLHandshakeException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http2.StreamResetException

class ApiErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = with(chain) {
        val request = request()
        try {
            val response = proceed(request)

            val responseBody = response.body

            if (response.isSuccessful) {
                return response
            } else {
                val requestUrl = request.url.toString()
                val errorResponse = if (responseBody != null) {
                    // peekBody copies the body without consuming it, so the body stays readable if
                    // the response is returned below.
                    response.peekBody(Long.MAX_VALUE).string()?.let(ApiErrorHandler::parseErrorResponse)
                } else {
                    null
                }

                val httpCode = response.code
                // The response is closed before the mapped exception is thrown. Unmapped codes,
                // such as 503, fall through and return the failed response unchanged.
                ApiErrorHandler.createException(
                    requestUrl,
                    httpCode,
                    errorResponse
                )?.let { response.close(); throw it }

                return response
            }
        } catch (throwable: Throwable) {
            // Exceptions thrown inside the try also reach this block, the mapped ones included.
            // The socket cases must come before IOException, because SocketTimeoutException and
            // StreamResetException would otherwise match that broader branch.
            when (throwable) {
                is SocketException,
                is SocketTimeoutException,
                is StreamResetException,
                -> throw com.kakao.beauty.data.api.response.SocketException(
                    throwable,
                    url = request.url.toString()
                )

                is IOException,
                is SSLHandshakeException,
                -> throw throwable

                else -> throw IOException(throwable)
            }
        }
    }
}
