/*
 * Pages the images of one bucket, using a row offset as the key: each load asks PhotoPickerStorage
 * for loadSize images and turns each into an unselected PickerItem.Image whose URL is the
 * MediaStore content URI of its id.
 */
package com.kakao.beauty.taldanor.ui.photo.picker.item

import android.net.Uri
import android.provider.MediaStore
import androidx.paging.PagingSource
import androidx.paging.PagingState

class ImagePagingSource(
    private val imageBucketId: Long,
    private val photoPickerStorage: PhotoPickerStorage
) : PagingSource<Int, PickerItem>() {
    /**
     * A null refresh key makes a reload start with no key, which load treats as offset 0.
     */
    override fun getRefreshKey(state: PagingState<Int, PickerItem>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PickerItem> {
        val key = params.key ?: 0
        // With key 0, loadSize 21 and hasNext true, the next key is 21; a false or null hasNext
        // ends paging, and prevKey stays null so paging only goes forward.
        return runCatching { photoPickerStorage.getImageItems(imageBucketId, key, params.loadSize) }
            .map { imagePage ->
                LoadResult.Page<Int, PickerItem>(
                    data = imagePage.items.map { item ->
                        PickerItem.Image(
                            id = item.imageId,
                            imageUrl = Uri.withAppendedPath(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                item.imageId.toString()
                            ).toString(),
                            selected = false,
                            selectedOrder = 0
                        )
                    },
                    prevKey = null,
                    nextKey = if (imagePage.hasNext == true) key + params.loadSize else null
                )
            }.getOrElse {
                // An exception from the query becomes an error result instead of propagating.
                LoadResult.Error(it)
            }
    }
}
