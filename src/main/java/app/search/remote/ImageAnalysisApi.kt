package app.search.remote

import app.download.DownloadInfo
import result.Result2

/**
 * 이미지 분석을 위한 API 인터페이스.
 */
interface ImageAnalysisApi {

    /**
     * 제공된 URI의 이미지를 분석합니다.
     *
     * @param imageUri 분석할 이미지의 URI.
     * @return 분석 결과를 담은 [Result2].
     */
    suspend fun analyzeImage(imageUri: String): Result2<DownloadInfo>

}
