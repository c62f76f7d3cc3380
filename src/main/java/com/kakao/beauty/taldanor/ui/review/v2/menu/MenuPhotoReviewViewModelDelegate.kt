/*
 * Builds the Pager for a menu's photo reviews. Pages are keyed by Int starting at startPage, and
 * each invalidation creates a new MenuPhotoReviewPagingSource with the same shop, menu, sort and
 * setCurrentPageIndex callback.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.MenuPhotoReviewPagingSource
import com.kakao.beauty.model.taldanor.PhotoReview
import usecase.ShopMenuPhotoReviews

fun createMenuPhotoReviewPager(
    getMenuPhotoReviewsUseCase: ShopMenuPhotoReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    menuId: Long,
    sort: String?,
    setCurrentPageIndex: (Int) -> Unit
): Pager<Int, PhotoReview> {
    // Setting initialLoadSize to pageSize replaces the default of three pages, so the first load
    // asks for the same count as later loads.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize
        ),
        initialKey = startPage,
        pagingSourceFactory = {
            MenuPhotoReviewPagingSource(
                getMenuPhotoReviewsUseCase,
                shopId,
                menuId,
                sort,
                setCurrentPageIndex
            )
        }
    )
}
