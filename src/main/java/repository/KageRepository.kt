package repository

import app.download.DownloadInfo
import result.Result2

/**
 * Uploads images to the file server.
 */
interface KageRepository {
    suspend fun uploadImage(imageUri: String): Result2<DownloadInfo>
}
