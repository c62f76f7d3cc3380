/*
 * Builds the Pager behind the designer review list. createReviewPager forwards its arguments to
 * the private builder, which sets page-size loads and supplies a new DesignerReviewPagingSource
 * each time the data is invalidated. DefaultDesignerReviewViewModelDelegate calls it with page 0,
 * size 10 and itself as the load callback.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.DesignerReviewPagingSource
import com.kakao.beauty.model.taldanor.ProductCategory
import com.kakao.beauty.model.taldanor.Review
import app.review.model.ReviewLoadCallback
import usecase.ShopDesignerReviews

fun createReviewPager(
    designerReviewsUseCase: ShopDesignerReviews,
    startPage: Int, pageSize: Int,
    shopId: Long,
    designerId: Long,
    productCategory: ProductCategory?,
    sort: String?,
    photoReviewOnly: Boolean,
    initialLoadedCallback: ReviewLoadCallback<Review>,
): Pager<Int, Review> {
    return createDesignerReviewPager(designerReviewsUseCase, startPage, pageSize, shopId, designerId, productCategory, sort, photoReviewOnly, initialLoadedCallback)
}

private fun createDesignerReviewPager(
    getDesignerReviewsUseCase: ShopDesignerReviews,
    startPage: Int, pageSize: Int,
    shopId: Long,
    designerId: Long,
    productCategory: ProductCategory?,
    sort: String?,
    photoReviewOnly: Boolean,
    initialLoadedCallback: ReviewLoadCallback<Review>,
): Pager<Int, Review> {
    // startPage both seeds the Pager's first key and is passed to each source. Setting
    // initialLoadSize to pageSize keeps the first load to one page, e.g. 10 reviews.
    return Pager(
        PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize
        ), startPage
    ) {
        DesignerReviewPagingSource(
            getDesignerReviewsUseCase, shopId, designerId, productCategory, sort, photoReviewOnly, startPage,
            initialLoadedCallback
        )
    }
}
