/*
 * Passes an image URI straight to the ImageService and returns its Result2 of image sources
 * unchanged.
 */
package app.aicolor

import app.api.ImageService
import app.model2.ImageSource
import result.Result2

class AiColorUseCase(
    private val aiColorRepository : ImageService,
) {
    suspend fun fetchAiColors(imageUri: String): Result2<List<ImageSource>> {
        return aiColorRepository.fetchImageItems(imageUri)
    }
}
