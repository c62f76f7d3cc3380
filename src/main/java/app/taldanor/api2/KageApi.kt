/*
 * Retrofit declaration of one multipart upload; its path starts with a slash, so it resolves from
 * the base URL's host root.
 */
package app.taldanor.api2

import com.kakao.beauty.data.api.internal.response.KageResponseImpl
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface KageApi {
    // KAGE API 로 이미지를 업로드하고 얻은 반환값.
    @POST("/up/hair-resv/")
    @Multipart
    suspend fun uploadFile(@Part part: MultipartBody.Part): KageResponseImpl
}
