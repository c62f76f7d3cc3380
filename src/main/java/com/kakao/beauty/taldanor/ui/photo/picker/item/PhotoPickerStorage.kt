package com.kakao.beauty.taldanor.ui.photo.picker.item

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.os.bundleOf
import com.kakao.beauty.model.ImageItem
import kakao.model.ImageBucket
import result.PagedResult

/**
 * 사진 정보를 가져오는 class
 * MediaStore의 images 테이블을 nullable type으로 받아오는 class
 * 주의: 안드로이드 버전에 따라 자원의 범위가 달라짐
 */
class PhotoPickerStorage(private val context: Context) {
    companion object {
        private val imageContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    }

    /**
     * MediaStore의 images table 데이터를 [android.database.Cursor]로 가져옴
     * 주의: offset, limit을 적용하여 가져옴
     *
     * @param mediaBucketId 가져올 사진들의 bucket ID
     * @param offset offset
     * @param limit limit
     * @return [android.database.Cursor]. 실패시 null
     * @see [Uri.buildUpon]
     */
    private fun queryImages(mediaBucketId: Long, offset: Int, limit: Int): Cursor? {
        // Long.MIN_VALUE means no bucket filter, so images from all buckets are queried.
        val isQueryAsMediaBucket = mediaBucketId != Long.MIN_VALUE
        val uri = imageContentUri
        val projection = arrayOf(MediaStore.Images.ImageColumns._ID, MediaStore.Images.ImageColumns.SIZE)
        val sortOrder = "${MediaStore.Images.ImageColumns.DATE_MODIFIED} desc "

        // On API 30 and above, limit, offset and sort are passed as Bundle query args. Older
        // versions append "limit=offset,count" to the URI instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val limitBundle = listOf(// Limit와 Offset을 적용
                ContentResolver.QUERY_ARG_LIMIT to limit,
                ContentResolver.QUERY_ARG_OFFSET to offset,
                ContentResolver.QUERY_ARG_SQL_SORT_ORDER to sortOrder
            )
            val selectionBundle = if (isQueryAsMediaBucket) {
                listOf(
                    ContentResolver.QUERY_ARG_SQL_SELECTION to "${MediaStore.Images.ImageColumns.BUCKET_ID}=?",
                    ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS to arrayOf(mediaBucketId.toString())
                )
            } else {
                listOf()
            }
            // The selection and its args are added only when a bucket is given. Both lists of
            // pairs are spread into a single Bundle.
            resolver.query(uri, projection, bundleOf(*(limitBundle + selectionBundle).toTypedArray()), null)
        } else {
            val selectionArgument =
                if (isQueryAsMediaBucket) "${MediaStore.Images.ImageColumns.BUCKET_ID}=?" else null
            val selectionValue =
                if (isQueryAsMediaBucket) arrayOf(mediaBucketId.toString()) else null
            resolver.query(
                uri.buildUpon().encodedQuery("limit=$offset,$limit").build(),
                projection,
                selectionArgument,
                selectionValue,
                sortOrder
            )
        }
    }

    /**
     * Read on every access, so it always follows the current context.
     */
    private val resolver: ContentResolver get() = context.contentResolver

    /**
     * 이 [Cursor]의 bucket 이름과 bucket ID를 반환
     * 이름이 없으면 "unknown"
     */
    private fun Cursor.parseBucket(): Pair<String, Long> =
        getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_ID).let { bucketIdColumn ->
            (getString(getColumnIndex(MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME))
                .takeIf { !it.isNullOrBlank() } ?: "unknown") to getLong(bucketIdColumn)
        }

    /**
     * 이 [Cursor]의 [ImageItem]을 반환
     * 주의 [Cursor]안의 _ID 컬럼이 존재해야함
     */
    private fun Cursor.parseImageItem(): ImageItem =
        getLong(getColumnIndex(MediaStore.Images.Media._ID)).let { id ->
            ContentUris.withAppendedId(imageContentUri, id).run {
                ImageItem(toString(), id)
            }
        }

    /**
     * 모든 [ImageBucket]을 반환
     * sort 기준 : [MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME]
     *
     * @return [List] of [ImageBucket] [List]의 default sort 기준: [MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME] ascending
     */
    fun getImageBuckets(): List<ImageBucket> = resolver.query(
        imageContentUri,
        arrayOf(
            MediaStore.Images.ImageColumns.BUCKET_ID,
            MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME
        ),
        null,
        null,
        "${MediaStore.Images.ImageColumns.BUCKET_DISPLAY_NAME} COLLATE NOCASE ASC"
    )?.use {
        with(it) {
            mutableMapOf<Pair<String, Long>, MutableList<Pair<String, Long>>>().apply {
                // Rows are grouped by the (name, id) pair, and the group size becomes count.
                // mutableMapOf keeps insertion order, so buckets stay in the display-name order of
                // the query.
                while (moveToNext()) parseBucket().let { bucket ->
                    getOrPut(bucket) { mutableListOf() }.add(bucket)
                }
            }.map { (bucket, images) ->
                ImageBucket(
                    name = bucket.first,
                    id = bucket.second,
                    count = images.size
                )
            }
        }
    } ?: throw NullPointerException("cursor is null")

    /**
     * 가져온 [ImageBucket]에 속하는 [ImageItem]을 반환
     * sort 기준: [MediaStore.Images.ImageColumns.DATE_MODIFIED] desc
     */
    fun getImageItems(mediaBucketId: Long, offset: Int, limit: Int): PagedResult<ImageItem> =
        (queryImages(mediaBucketId, offset, limit) ?: throw NullPointerException("cursor is null")).use {
            // A null cursor throws NullPointerException, which ImagePagingSource reports as
            // LoadResult.Error.
            with(it) {
                // 파일 용량이 0보다 큰 이미지만 가져옴
                val sizeColumnIndex = getColumnIndex(MediaStore.Images.ImageColumns.SIZE)
                // Each element is the same cursor moved to its next row. It is valid only inside
                // use, and the size is read before the row is parsed.
                val items = generateSequence { if (moveToNext()) this else null }
                    .filter { content -> content.getLong(sizeColumnIndex) > 0 }
                    .map { content -> content.parseImageItem() }
                    .toCollection(ArrayList())
                // Rows of size zero are dropped, so items can be shorter than limit. hasNext is
                // false only when no row larger than zero came back, and that ends paging.
                PagedResult(
                    totalCount = 0,
                    hasNext = items.isNotEmpty(),
                    items = items
                )
            }
        }
}
