/*
 * Declares a kotlinx.serialization serializer for ColorData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.ColorData

@Serializer(forClass = ColorData::class)
class ItemSerializer: KSerializer<ColorData>
