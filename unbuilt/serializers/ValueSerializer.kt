/*
 * Declares a kotlinx.serialization serializer for AttributeData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.AttributeData

@Serializer(forClass = AttributeData::class)
class ValueSerializer: KSerializer<AttributeData>
