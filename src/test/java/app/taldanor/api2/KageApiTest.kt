/*
 * Builds the real KageApi interface on Retrofit and Moshi over an OkHttp interceptor that records
 * the outgoing request and answers with fixed JSON. The test then checks one multipart upload end
 * to end: the decoded reply fields, the resolved URL and the content type.
 */
package app.taldanor.api2

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class KageApiTest {

    @Test
    fun uploadPostsMultipartAndDecodesTheReply() {
        var sent: Request? = null
        // The interceptor never calls chain.proceed, so no connection is opened and every call
        // gets the same 200 reply.
        val client = OkHttpClient.Builder().addInterceptor(Interceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("""{"access_key":"k1","info":{"original":{"filename":"a.jpg"}}}""".toResponseBody())
                .build()
        }).build()
        val api = Retrofit.Builder()
            .client(client)
            .baseUrl("https://kage.test/base/")
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().add(KotlinJsonAdapterFactory()).build()))
            .build()
            .create(KageApi::class.java)

        // "file_1" is the form field name and "a.jpg" the filename carried in the part's headers.
        val part = MultipartBody.Part.createFormData("file_1", "a.jpg", "x".toRequestBody())
        val reply = runBlocking { api.uploadFile(part) }

        assertEquals("k1", reply.access_key)
        assertEquals("a.jpg", reply.info.original.filename)
        // The expected URL has no "base/" segment, so the path declared for uploadFile resolves
        // against the host rather than under the base path.
        assertEquals("https://kage.test/up/hair-resv/", sent!!.url.toString())
        assertEquals("multipart", sent!!.body!!.contentType()!!.type)
    }
}
