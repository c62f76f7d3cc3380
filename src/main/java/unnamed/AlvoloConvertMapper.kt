/*
 * Turns conversion API responses into ImageSource lists: each result item becomes a Converted
 * entry carrying its color name and base64 blended data, and the full-response mapper puts the
 * normalized original ahead of them.
 */
package unnamed

import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertItemResponse
import com.kakao.beauty.data.api.response.taldanor.AlvoloConvertResponse
import app.model2.ImageSource

fun List<AlvoloConvertItemResponse>.toItems(): List<ImageSource> = map { it.toItem() }

fun AlvoloConvertItemResponse.toItem(): ImageSource {
    // "블루애쉬" is shown under the name "애쉬블루"
    val normalizedAttribute = if (attribute == "블루애쉬") "애쉬블루" else attribute
    return ImageSource.Converted(
        colorName = normalizedAttribute,
        base64EncodedData = blended
    )
}

fun AlvoloConvertResponse.toItemsWithOriginal(): List<ImageSource> {
    val items = results.results.toItems().toMutableList()

    // Inserting at index 0 keeps the original first, so two results yield three entries: Original,
    // then both results in their response order.
    items.add(
        0,
        ImageSource.Original(
            colorName = "Original",
            base64EncodedData = results.normalized
        )
    )

    return items
}
