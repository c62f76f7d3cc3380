/*
 * Declares a kotlinx.serialization serializer for SizeData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.SizeData

@Serializer(forClass = SizeData::class)
class ChangeSerializer: KSerializer<SizeData>
