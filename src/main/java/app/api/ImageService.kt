/*
 * Declares a suspending lookup from an image URI to ImageSource items.
 */
package app.api

import result.Result2
import app.model2.ImageSource

interface ImageService {
    suspend fun fetchImageItems(imageUri: String): Result2<List<ImageSource>>
}
