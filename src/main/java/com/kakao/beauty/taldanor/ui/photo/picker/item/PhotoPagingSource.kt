package com.kakao.beauty.taldanor.ui.photo.picker.item

import androidx.paging.Pager
import androidx.paging.PagingConfig

/**
 * [PickerItem]을 가져오는 [Pager]를 생성
 *
 * @param mediaBucketId 가져올 이미지의 [android.provider.MediaStore.Images.ImageColumns.BUCKET_ID]
 * @param photoPickerStorage [ImageItem]을 가져올 [PhotoPickerStorage] instance
 */
fun createImageItemPager(
    mediaBucketId: Long,
    photoPickerStorage: PhotoPickerStorage
): Pager<Int, PickerItem> {
    // Keys are row offsets, not page numbers. Initial and page size are both 21, so every key
    // stays a multiple of 21, and each invalidation gets a fresh ImagePagingSource.
    return Pager(
        config = PagingConfig(
            initialLoadSize = 21,
            pageSize = 21,
            enablePlaceholders = true
        ),
        initialKey = 0,
        pagingSourceFactory = { ImagePagingSource(mediaBucketId, photoPickerStorage) }
    )
}
