package alvolo

import app.model2.ImageSource
import result.Result2

/**
 * Hair colour conversion of a photo.
 */
interface AlvoloRepository {
    suspend fun getConvertedHairColorImages(imageUri: String, threshold: Double): Result2<List<ImageSource>>
}
