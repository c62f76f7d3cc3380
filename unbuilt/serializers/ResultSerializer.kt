/*
 * Declares a kotlinx.serialization serializer for ResultData, generated by the plugin.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import model.ResultData

@Serializer(forClass = ResultData::class)
class ResultSerializer: KSerializer<ResultData>
