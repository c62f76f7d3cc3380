/*
 * Implements KageRepository by handing an image URI to ImageAnalysisApi.analyzeImage and returning
 * its DownloadInfo result unchanged.
 */
package com.kakao.beauty.data.repository.internal

import app.search.remote.ImageAnalysisApi
import repository.KageRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.download.DownloadInfo
import result.Result2 as ApiResult

class DefaultKageRepository(
    private val remoteDataSource: ImageAnalysisApi,
):KageRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO

    override suspend fun uploadImage(
        imageUri: String
    ): ApiResult<DownloadInfo> = withContext(dispatcher) {
        // Runs inside withContext(Dispatchers.IO), so callers on the main thread can call
        // uploadImage directly.
        remoteDataSource.analyzeImage(imageUri)
    }
}
