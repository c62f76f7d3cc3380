/*
 * Contract for a suspending bitmap transformation with a cache key, sized by a coil Size.
 */
package imagetransform

import android.graphics.Bitmap
import coil.size.Size

interface ImageTransformation {

    val cacheKey: String
    suspend fun transform(input: Bitmap, size: Size): Bitmap

}
