package testing

import android.content.ContentProvider
import android.content.ContentResolver
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.provider.MediaStore
import android.provider.MediaStore.Images.ImageColumns
import androidx.core.os.bundleOf
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The device's image store as MediaStore's images table serves it (authority "media"), for tests: Robolectric has no
 * media provider, so a test installs this one and puts its pictures there (one solid colour each, written as JPEG and read through the resolver).
 */
class MediaImages : ContentProvider() {

    private class Image(val id: Long, val bucketId: Long, val bucket: String, val file: File)

    private val images = mutableListOf<Image>()

    /** Adds a picture to the bucket [bucket] (newest first, as the device sorts by date); its content uri. */
    fun put(bucket: String, color: Int): Uri {
        val id = images.size + 1L
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "media-$id.jpg")
        file.outputStream().use {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        images.add(0, Image(id, bucket.hashCode().toLong(), bucket, file))
        // Robolectric's resolver reads a content uri's bytes from a registered stream, not from the provider.
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).also { uri ->
            shadowOf(context!!.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor {
        val bucketId = queryArgs?.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS)?.single()
        val offset = queryArgs?.getInt(ContentResolver.QUERY_ARG_OFFSET, 0) ?: 0
        val limit = queryArgs?.getInt(ContentResolver.QUERY_ARG_LIMIT, Int.MAX_VALUE) ?: Int.MAX_VALUE
        val order = queryArgs?.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER).orEmpty()
        val rows = images.filter { bucketId == null || it.bucketId.toString() == bucketId }
            .let { found -> if (order.startsWith(ImageColumns.BUCKET_DISPLAY_NAME)) found.sortedBy { it.bucket.lowercase() } else found }
            .drop(offset).take(limit)
        return MatrixCursor(projection).apply {
            rows.forEach { image ->
                addRow(projection!!.map { column ->
                    when (column) {
                        ImageColumns._ID -> image.id
                        ImageColumns.SIZE -> image.file.length()
                        ImageColumns.BUCKET_ID -> image.bucketId
                        ImageColumns.BUCKET_DISPLAY_NAME -> image.bucket
                        else -> null
                    }
                })
            }
        }
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor =
        query(uri, projection, bundleOf(
            ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to selectionArgs,
            ContentResolver.QUERY_ARG_SQL_SORT_ORDER to sortOrder,
        ), null)

    override fun onCreate() = true
    override fun getType(uri: Uri) = "image/jpeg"
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?) = 0

    companion object {
        fun install(): MediaImages = Robolectric.setupContentProvider(MediaImages::class.java, MediaStore.AUTHORITY)
    }
}
