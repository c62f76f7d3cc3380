package com.kakao.beauty.data.source.internal

import com.kakao.beauty.data.api.response.BadRequestException
import com.kakao.beauty.data.api.response.DesignerAccountNotFoundException
import com.kakao.beauty.data.api.response.DesignerException
import com.kakao.beauty.data.api.response.TaldanorAccountNotFoundException
import com.kakao.beauty.data.api.response.InternalServerErrorException
import com.kakao.beauty.data.api.response.InvalidKakaoAccessTokenException
import com.kakao.beauty.data.api.response.ServerNotFoundException
import com.kakao.beauty.data.api.response.SocketException
import app.download.DownloadInfo
import result.Result2
import java.io.File
import java.net.URI
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download.toDownloadInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.taldanor.api2.KageApi
import app.search.remote.ImageAnalysisApi

class DefaultKageDataSource(
    private val kageApi: KageApi,
    private val kageApiBaseUrl: String
) : ImageAnalysisApi {

    /**
     * Fixed to Dispatchers.IO, so the file read and the upload run off the caller's thread.
     */
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun analyzeImage(
        imageUri: String
    ): Result2<DownloadInfo> = withContext(dispatcher) {
        // URI parsing and File creation sit inside the try, so a malformed or non-file URI comes
        // back as a Failure holding the original exception.
        try {
            val uri = URI.create(imageUri)
            val file = File(uri)
            val requestFile = file.asRequestBody("image/*".toMediaType())
            val body =
                MultipartBody.Part.createFormData("file_1", URLEncoder.encode(file.name, "UTF-8"), requestFile)
            // The reply is mapped with kageApiBaseUrl before it is wrapped in Success, so an error
            // thrown while mapping is also caught below.
            val kageResponse = kageApi.uploadFile(
                body
            ).toDownloadInfo(kageApiBaseUrl)
            Result2.Success(kageResponse)
        } catch (ex: Exception) {
            // The translation matches the Alvolo source: listed API exceptions become model
            // exceptions with cause and url, DesignerException keeps its status and message
            // fields, and anything else passes through unchanged.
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
