/*
 * Turns an image Uri into a downscaled, upright JPEG in the cache directory for upload.
 * prepareUploadImage reads the bounds alone, decodes with a power-of-two sample size, scales so
 * the longer side equals the target, rotates by the EXIF orientation, saves, and returns file Uri
 * and path. Each step reopens the Uri through the content resolver, and a performance trace spans
 * the whole run.
 */
package com.kakao.beauty.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.google.firebase.perf.FirebasePerformance
import java.io.File
import java.io.FileOutputStream
import kotlin.math.max
import kotlin.math.pow

/**
 * Returns a power of two for BitmapFactory. Example: 4000x3000 at 1280 halves once to 2000 (1000
 * is below 1280), so the count is 1 and the result is 2; a longer side at or under 1280 gives 1.
 */
fun calculateInSampleSize(originWidth: Int, originHeight: Int, resolution: Int): Int {
    val maxValue = max(originWidth, originHeight)
    val optimizerValue = 2.0

    // Number of halvings that still keep the longer side at or above the resolution.
    val resizeValue = if (maxValue > resolution) {
        generateSequence(maxValue / optimizerValue) { it / optimizerValue }
            .takeWhile { it >= resolution }
            .count()
    } else {
        0
    }
    return 2.0.pow(resizeValue).toInt()
}

/**
 * Named by the current millisecond, so two saves in the same millisecond share a file.
 */
fun Context.saveBitmapAsJpeg(bitmap: Bitmap): File =
    File(cacheDir, "temp_${System.currentTimeMillis()}.jpg").also { file ->
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
    }

fun Context.saveBitmapAsPng(bitmap: Bitmap): File =
    File(cacheDir, "temp_${System.currentTimeMillis()}.png").also { file ->
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
    }

/**
 * Keeps aspect ratio with integer division and also enlarges smaller images. Example: 2000x1500 at
 * 1280 gives 1280x960; a square takes the else branch and becomes resolution by resolution.
 */
fun fitSize(width: Int, height: Int, resolution: Int): Pair<Int, Int> {
    return if (width > height) {
        resolution to (height * resolution / width)
    } else {
        (width * resolution / height) to resolution
    }
}

/**
 * Bounds-only decode reads the dimensions without allocating pixels; null only when the stream
 * cannot be opened.
 */
private fun Context.getImageSize(uri: Uri): Pair<Int, Int>? =
    contentResolver.openInputStream(uri)?.use {
        BitmapFactory.Options().run {
            inJustDecodeBounds = true
            BitmapFactory.decodeStream(it, null, this)
            outWidth to outHeight
        }
    }

/**
 * Only the three pure rotations are handled; mirrored, missing or unreadable orientations, or an
 * unopenable stream, give 0.
 */
private fun Context.getExifRotation(uri: Uri): Float {
    return contentResolver.openInputStream(uri)?.use {
        val exif = ExifInterface(it)
        when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> 0f
        }
    } ?: 0f
}

fun Context.prepareUploadImage(uri: Uri, minResolution: Int = 1280): ImagePath {
    // Each failure path below stops the trace before throwing, so it is not left running.
    val trace = FirebasePerformance.startTrace("getTempJpegFilePathTrace")

    val (originWidth, originHeight) = getImageSize(uri) ?: run {
        val exception = NullPointerException()
        trace.stop()
        throw exception
    }

    val image = decodeScaledBitmap(uri, originWidth, originHeight, minResolution)
    // Rotation is applied to the already scaled bitmap, which keeps the rotation work small.
    val orientation = getExifRotation(uri)
    val imageUri = image?.let { rotateBitmap(it, orientation) }?.let { rotated ->
        saveBitmapAsJpeg(rotated)
    }?.let {
        // Returns the same file both as a Uri and as a "file:"-prefixed path string.
        ImagePath(
            Uri.fromFile(File(it.absolutePath)),
            "file:${it.absolutePath}"
        )
    } ?: run {
        val exception = NullPointerException()
        trace.stop()
        throw exception
    }
    trace.stop()
    return imageUri
}

private fun Context.decodeScaledBitmap(
    uri: Uri,
    originWidth: Int,
    originHeight: Int,
    minResolution: Int
): Bitmap? {
    return contentResolver.openInputStream(uri)?.use {
        // Coarse subsampling here keeps memory low; fitSize then does the exact resize.
        val inSampleSize = calculateInSampleSize(originWidth, originHeight, minResolution)
        val option = BitmapFactory.Options().apply {
            inJustDecodeBounds = false
            this.inSampleSize = inSampleSize
        }

        // A decode failure throws instead of returning null.
        BitmapFactory.decodeStream(it, Rect(), option)?.let { image ->
            val (width, height) = fitSize(image.width, image.height, minResolution)
            Bitmap.createScaledBitmap(image, width, height, true)
        } ?: throw NullPointerException()
    }
}

/**
 * createBitmap with the matrix sizes the result to the rotated bounds, so 90 and 270 degrees swap
 * width and height.
 */
private fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap =
    if (degrees != 0f) {
        Matrix().apply { setRotate(degrees) }.let { matrix ->
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }
    } else {
        bitmap
    }
