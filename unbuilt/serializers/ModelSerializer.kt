/*
 * Declares a kotlinx.serialization serializer for TagData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.TagData

@Serializer(forClass = TagData::class)
class ModelSerializer: KSerializer<TagData>
