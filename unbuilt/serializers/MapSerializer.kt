/*
 * Declares a kotlinx.serialization serializer for StyleData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.StyleData

@Serializer(forClass = StyleData::class)
class MapSerializer: KSerializer<StyleData>
