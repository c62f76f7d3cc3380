/*
 * Implements AlvoloRepository by passing an image URI and threshold to
 * ImageSearchApi.searchSimilarProducts on the IO dispatcher and returning that call's result as
 * is.
 */
package com.kakao.beauty.data.repository.internal

import app.model2.ImageSource
import app.search.remote.ImageSearchApi
import alvolo.AlvoloRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import result.Result2 as ApiResult

class DefaultAlvoloRepository(
    private val kakaoApiKey: String,
    private val remoteDataSource: ImageSearchApi,
): AlvoloRepository {
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
    override suspend fun getConvertedHairColorImages(
        imageUri: String,
        threshold: Double
    ): ApiResult<List<ImageSource>> =
        withContext(dispatcher) {
            // The API key is passed with a "KakaoAK " prefix; no error handling is added here.
            remoteDataSource.searchSimilarProducts(
               "KakaoAK $kakaoApiKey",
                imageUri,
                threshold
            )
        }
}
