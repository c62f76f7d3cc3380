/*
 * Declares a kotlinx.serialization serializer for ImageData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.ImageData

@Serializer(forClass = ImageData::class)
class KeySerializer: KSerializer<ImageData>
