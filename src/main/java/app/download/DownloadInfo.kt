package app.download

import com.kakao.beauty.data.api.response.KageResponse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * An uploaded file: its access key, the address it can be downloaded from and its original file name.
 */
data class DownloadInfo(
    val accessKey: String,
    val url: String,
    val originalFileName: String
)

private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.KOREA)

/**
 * Builds host/dn/<access_key>/<filename>. The host should have no trailing slash, or the path gets
 * a double slash.
 */
fun KageResponse.toDownloadInfo(host: String): DownloadInfo {
    return DownloadInfo(access_key, "${host}/dn/${access_key}/${info.original.filename}", info.original.filename)
}
