/*
 * Reads the review photo limit from ConfigApi and exposes it as getMaxPhotoCount.
 */
package app.reservation

import app.api.ConfigApi

class GetReviewPhotoMaxSizeUseCase(
    private val repository: ConfigApi
) {
    suspend fun getMaxPhotoCount() = repository.getReviewWritePhotoMaxSize()
}
