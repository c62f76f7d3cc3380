/*
 * Retrofit declaration of one multipart POST that sends an image part with an Authorization header
 * and parses the reply into a conversion response.
 */
package app.taldanor.api2

import com.kakao.beauty.data.api.internal.response.taldanor.AlvoloConvertResponseImpl
import okhttp3.MultipartBody
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AlvoloApi {
    // 이미지 바이너리를 전송해서 염색결과를 획득한다.
    @POST("hair-conv-affiliate/v2/color/convert.json")
    @Multipart
    suspend fun convertHairColor(
        @Header("Authorization") authorization: String,
        @Part image: MultipartBody.Part
    ): AlvoloConvertResponseImpl
}
