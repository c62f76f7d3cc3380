/*
 * Tests ApiErrorHandler's status mapping directly, and ApiErrorInterceptor inside a real
 * OkHttpClient where a second interceptor plays the server. Mapped statuses throw typed exceptions
 * that carry the URL and the server's message. Unmapped statuses and unreadable bodies pass
 * through with their response intact, and socket failures are wrapped.
 */
package com.kakao.beauty.data.api.util

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import java.net.SocketTimeoutException
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

class ApiErrorInterceptorTest {

    private val url = "https://api.test/v1/x"

    /**
     * ApiErrorInterceptor is added first so it wraps the fake server. In the reverse order, the
     * server interceptor would answer without ever reaching it.
     */
    private fun call(server: Interceptor): Response =
        OkHttpClient.Builder()
            .addInterceptor(ApiErrorInterceptor())
            .addInterceptor(server)
            .build()
            .newCall(Request.Builder().url(url).build())
            .execute()

    /**
     * Never calls proceed, so no network is used and the given code and body come back as is.
     */
    private fun reply(code: Int, body: String) = Interceptor { chain ->
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
            .code(code).message("m").body(body.toResponseBody()).build()
    }

    @Test
    fun mapsStatusCodesToExceptionsAndLeavesOthersUnmapped() {
        // Two codes share a type: both 400 and 403 map to BadRequestException.
        val expected = mapOf(
            400 to BadRequestException::class,
            401 to InvalidKakaoAccessTokenException::class,
            402 to TaldanorAccountNotFoundException::class,
            403 to BadRequestException::class,
            404 to ServerNotFoundException::class,
            500 to InternalServerErrorException::class
        )
        expected.forEach { (code, type) ->
            assertEquals(code.toString(), type, ApiErrorHandler.createException(url, code, null)!!::class)
        }
        // null means no exception, so these statuses reach the caller as ordinary responses.
        assertNull(ApiErrorHandler.createException(url, 409, null))
        assertNull(ApiErrorHandler.createException(url, 503, null))
    }

    @Test
    fun mappedErrorIsThrownWithServerMessageAndUrl() {
        try {
            call(reply(404, """{"message":"no shop","status":404}"""))
            fail()
        } catch (e: ServerNotFoundException) {
            // The "message" field of the JSON body becomes the cause's message, and the request
            // URL is kept on the exception.
            assertEquals("no shop", e.cause?.message)
            assertEquals(url, e.url)
        }
    }

    @Test
    fun unmappedErrorAndMalformedBodyPassThrough() {
        // Bodies that are not JSON, or missing, parse to null instead of throwing, and a 409 with
        // such a body still returns its response.
        assertNull(ApiErrorHandler.parseErrorResponse("<html>"))
        assertNull(ApiErrorHandler.parseErrorResponse(null))
        assertEquals(409, call(reply(409, "<html>")).code)
    }

    @Test
    fun unmappedErrorKeepsItsBodyForTheCaller() {
        // The body can still be read after the interceptor has seen an unmapped error.
        assertEquals("busy", call(reply(503, "busy")).body!!.string())
    }

    @Test
    fun socketFailureBecomesSocketExceptionWithUrl() {
        try {
            // The timeout thrown in the server's place is wrapped in the app's SocketException
            // with the original as its cause.
            call { throw SocketTimeoutException("slow") }
            fail()
        } catch (e: SocketException) {
            assertTrue(e.cause is SocketTimeoutException)
            assertEquals(url, e.url)
        }
    }
}
