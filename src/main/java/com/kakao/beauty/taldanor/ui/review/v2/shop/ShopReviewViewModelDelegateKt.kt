/*
 * Builds the Pager that DefaultShopReviewViewModelDelegate collects in loadReviews;
 * createShopReviewPager forwards its arguments unchanged to the private builder.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.ShopReviewPagingSource
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import usecase.DesignerShopReviews
import app.review.model.ReviewLoadCallback

fun createShopReviewPager(
    getShopReviewsUseCase: DesignerShopReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    designerId: Long,
    sort: String?,
    photoReviewOnly: Boolean?,
    productCategory: ProductCategory?,
    initialLoadedCallback: ReviewLoadCallback<Review>
): Pager<Int, Review> {
    return buildShopReviewPager(
        getShopReviewsUseCase,
        startPage,
        pageSize,
        shopId,
        designerId,
        sort,
        photoReviewOnly,
        productCategory,
        initialLoadedCallback
    )
}

private fun buildShopReviewPager(
    getShopReviewsUseCase: DesignerShopReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    designerId: Long,
    sort: String?,
    photoReviewOnly: Boolean?,
    productCategory: ProductCategory?,
    initialLoadedCallback: ReviewLoadCallback<Review>
): Pager<Int, Review> {
    // The first load equals pageSize instead of PagingConfig's default of three pages, so the
    // delegate's 10 requests 10 items, with placeholders enabled. Unlike the photo pager,
    // startPage reaches both the initial key and every new ShopReviewPagingSource, along with the
    // load callback.
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize
        ),
        initialKey = startPage,
        pagingSourceFactory = {
            ShopReviewPagingSource(
                getShopReviewsUseCase,
                shopId,
                designerId,
                sort,
                photoReviewOnly,
                productCategory,
                startPage,
                initialLoadedCallback
            )
        }
    )
}
