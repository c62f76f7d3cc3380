/*
 * Turns image sources into list items for the result screen by writing each source's base64 data
 * to a temporary JPEG file and keeping that file's Uri. Original sources become Original items,
 * and every other subtype becomes Converted; both keep the color name. The list version maps each
 * source in order, so every call writes one new temp file per image.
 */
package com.kakao.beauty.taldanor.ui.ai.color.result

import android.net.Uri
import android.os.Build
import app.io.IoUtils
import app.model2.ImageSource
import java.io.File
import java.io.FileOutputStream
import java.util.Base64

internal fun toResultImage(image: ImageSource): ColorResultItem {
    return convertToResultImage(image)
}

internal fun toResultImages(images: List<ImageSource>): List<ColorResultItem> {
    return convertToResultImages(images)
}

private fun convertToResultImage(image: ImageSource) =
    when (image) {
        is ImageSource.Original -> ColorResultItem.Original(
            colorName = image.colorName,
            uri = saveBase64ToFile(image.base64EncodedData)
        )
        else -> ColorResultItem.Converted(
            colorName = image.colorName,
            uri = saveBase64ToFile(image.base64EncodedData)
        )
    }


private fun convertToResultImages(images: List<ImageSource>) =
    images.map { convertToResultImage(it) }

// Writes the decoded image into a temp JPEG file; null when the stream cannot be closed.
@Suppress("TooGenericExceptionCaught", "SwallowedException")
private fun saveBase64ToFile(base64: String): Uri? {
    // createTempFile picks a unique name in the default temp directory, so repeated calls do not
    // overwrite earlier files.
    val file = File.createTempFile("tmp", ".jpeg")
    val stream = FileOutputStream(file)

    try {
        // From API 26 (O) upward java.util.Base64 decodes the data; older devices use the Android
        // decoder with DEFAULT flags.
        val data = when (Build.VERSION.SDK_INT) {
            in Build.VERSION_CODES.O..Int.MAX_VALUE -> {
                Base64.getDecoder().decode(base64)
            }
            else -> {
                android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
            }
        }
        // If decoding or writing throws, the finally block still closes the stream and the
        // exception then reaches the caller.
        IoUtils.write(data, stream)
    } finally {
        try {
            stream.close()
        } catch (e: Exception) {
            return null
        }
    }
    return Uri.fromFile(file)
}
