package app.search.remote

import app.model2.ImageSource
import result.Result2

/**
 * 이미지로 유사한 스타일을 검색하기 위한 API 인터페이스.
 */
interface ImageSearchApi {

    /**
     * 이미지와 유사한 스타일들을 검색합니다.
     *
     * @param key 검색 키.
     * @param imageUri 쿼리로 사용할 이미지의 URI.
     * @param threshold 유사도 기준값.
     * @return 검색 결과 목록의 [Result2].
     */
    suspend fun searchSimilarProducts(
        key: String,
        imageUri: String,
        threshold: Double,
    ): Result2<List<ImageSource>>

}
