/*
 * Sends a local image to AlvoloApi's convertHairColor call and turns the reply into a Result2 of
 * ImageSource items for the ImageSearchApi contract. The image URI becomes a File, which is
 * wrapped as a multipart form part and posted with the caller's key on the IO dispatcher. The
 * reply's mask ratio decides whether any items come back. API-layer exceptions are rebuilt as
 * model-layer exceptions of the same names inside a Failure.
 */
package com.kakao.beauty.data.source.internal

import com.kakao.beauty.data.api.internal.response.taldanor.AlvoloConvertResponseImpl
import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import result.Result2
import java.io.File
import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model2.ImageSource
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.taldanor.api2.AlvoloApi
import app.search.remote.ImageSearchApi
import unnamed.toItemsWithOriginal

class DefaultAlvoloDataSource(
    private val alvoloApi: AlvoloApi
) : ImageSearchApi {

    /**
     * Fixed to Dispatchers.IO, so the file read and the network call run off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * key is passed straight to convertHairColor, and threshold is compared only against the
     * reply's mask_ratio.
     */
    override suspend fun searchSimilarProducts(
        key: String,
        imageUri: String,
        threshold: Double
    ): Result2<List<ImageSource>> = withContext(dispatcher) {
        // URI.create throws on malformed input, and File(URI) needs an absolute file: URI. Both
        // run before the try, so these errors reach the caller as thrown exceptions, not as a
        // Failure.
        val uri = URI.create(imageUri)
        val file = File(uri)
        val requestFile = file.asRequestBody("image/*".toMediaType())
        val body =
            MultipartBody.Part.createFormData("image", URLEncoder.encode(file.name, "UTF-8"), requestFile)
        try {
            // The cast expects AlvoloConvertResponseImpl. A ClassCastException is caught below and
            // returned unchanged through the else branch.
            val alvoloConvertResponse = alvoloApi.convertHairColor(
                key,
                body
            ).let { it as AlvoloConvertResponseImpl }
            // Only return converted images when enough of the image was masked
            val resultList = if (alvoloConvertResponse.results.mask_ratio > threshold) {
                // The comparison is strict: with threshold 0.3, a mask_ratio of 0.3 gives an empty
                // list, while 0.31 gives the list from toItemsWithOriginal.
                alvoloConvertResponse.toItemsWithOriginal()
            } else {
                // A ratio at or below the threshold is still a Success, just with no items.
                listOf()
            }
            Result2.Success(resultList)
        } catch (ex: Exception) {
            // Each listed API exception is rebuilt as the model exception of the same simple name,
            // keeping cause and url. DesignerException instead keeps status, code, message and
            // developerMessage. The first matching branch wins, and any other exception is wrapped
            // as it is.
            Result2.Failure(
                when (ex) {
                    is InvalidKakaoAccessTokenException -> com.kakao.beauty.model.exception.InvalidKakaoAccessTokenException(
                        ex.cause,
                        ex.url
                    )
                    is TaldanorAccountNotFoundException -> com.kakao.beauty.model.exception.TaldanorAccountNotFoundException(
                        ex.cause,
                        ex.url
                    )
                    is DesignerAccountNotFoundException -> com.kakao.beauty.model.exception.DesignerAccountNotFoundException(
                        ex.cause,
                        ex.url
                    )
                    is BadRequestException -> com.kakao.beauty.model.exception.BadRequestException(ex.cause, ex.url)
                    is InternalServerErrorException -> com.kakao.beauty.model.exception.InternalServerErrorException(ex.cause, ex.url)
                    is ServerNotFoundException -> com.kakao.beauty.model.exception.ServerNotFoundException(ex.cause, ex.url)
                    is DesignerException -> com.kakao.beauty.model.exception.DesignerException(ex.status, ex.code, ex.message, ex.developerMessage, ex.url)
                    is SocketException -> com.kakao.beauty.model.exception.SocketException(ex.cause, ex.url)
                    else -> ex
                }
            )
        }
    }
}
