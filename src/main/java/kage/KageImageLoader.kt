/*
 * Fetches by passing the image URI to the repository's uploadImage and returning its Result2
 * unchanged.
 */
package kage

import app.download.DownloadInfo
import result.Result2
import repository.KageRepository

class KageImageLoader(
    private val kageRepository: KageRepository
) {
    suspend fun fetch(imageUri: String): Result2<DownloadInfo> {
        return kageRepository.uploadImage(imageUri)
    }
}
