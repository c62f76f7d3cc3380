@file:JvmName("PhotoReviewPagingSourceKt")

package com.kakao.beauty.taldanor.ui.photoreview

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.model.taldanor.PhotoReview
import result.PagedResult
import result.Result2 as Result

/** The pager's page size; the paging source counts a first load of several pages in it. */
internal const val PHOTO_REVIEW_PAGE_SIZE = 60

fun createPhotoReviewPager(
        initLoadPageIndex: Int,
        getPhotoReviewsUseCase: suspend (pageIndex: Int, pageSize: Int) -> Result<PagedResult<PhotoReview>>
): Pager<Int, PhotoReview> {
    // The first load starts at page 0 and covers every page up to initLoadPageIndex: index 2 loads
    // (2+1)*60 = 180 items.
    return Pager(
            config = PagingConfig(
                    pageSize = PHOTO_REVIEW_PAGE_SIZE,
                    enablePlaceholders = false,
                    initialLoadSize = (initLoadPageIndex + 1) * PHOTO_REVIEW_PAGE_SIZE
            ),
            initialKey = 0, // 초기 page start index
            pagingSourceFactory = { PhotoReviewPagingSource(getPhotoReviewsUseCase) }
    )
}
