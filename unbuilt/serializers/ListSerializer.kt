/*
 * Declares a kotlinx.serialization serializer for GroupData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.GroupData

@Serializer(forClass = GroupData::class)
class ListSerializer: KSerializer<GroupData>
