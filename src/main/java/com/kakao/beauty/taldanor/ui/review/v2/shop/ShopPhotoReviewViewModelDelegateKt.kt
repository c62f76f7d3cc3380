/*
 * Builds the Pager for shop photo reviews; the public function forwards its arguments unchanged to
 * the private builder.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.ShopPhotoReviewPagingSource
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import usecase.ShopPhotoReviews

fun createShopPhotoReviewPager(
    getShopPhotoReviewsUseCase: ShopPhotoReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    sort: String?,
    category: ProductCategory?,
    setCurrentPageIndex: (Int) -> Unit
): Pager<Int, PhotoReview> {
    return buildShopPhotoReviewPager(
        getShopPhotoReviewsUseCase,
        startPage,
        pageSize,
        shopId,
        sort,
        category,
        setCurrentPageIndex
    )
}

private fun buildShopPhotoReviewPager(
    getShopPhotoReviewsUseCase: ShopPhotoReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    sort: String?,
    category: ProductCategory?,
    setCurrentPageIndex: (Int) -> Unit
): Pager<Int, PhotoReview> {
    // Setting initialLoadSize to pageSize replaces PagingConfig's default of three pages, so
    // pageSize 10 loads 10 items first, not 30. The factory builds a fresh paging source whenever
    // the pager needs one, such as after invalidation, and startPage is used only as the initial
    // key.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize
        ),
        initialKey = startPage,
        pagingSourceFactory = {
            ShopPhotoReviewPagingSource(
                getShopPhotoReviewsUseCase,
                shopId,
                sort,
                category,
                setCurrentPageIndex
            )
        }
    )
}
