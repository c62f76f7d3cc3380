/*
 * Builds the Pager for a designer's photo reviews. createPhotoReviewPager forwards every argument
 * unchanged to the private builder, which configures page-size loads and gives the Pager a factory
 * that creates a fresh DesignerPhotoReviewPagingSource for each new generation of data.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.DesignerPhotoReviewPagingSource
import com.kakao.beauty.model.taldanor.PhotoReview
import com.kakao.beauty.model.taldanor.ProductCategory
import usecase.ShopDesignerPhotoReviews

fun createPhotoReviewPager(
    getDesignerPhotoReviewsUseCase: ShopDesignerPhotoReviews,
    startPage: Int, pageSize: Int,
    shopId: Long,
    designerId: Long,
    sort: String?,
    category: ProductCategory?,
    setCurrentPageIndex: (Int) -> Unit,
): Pager<Int, PhotoReview> {
    return createDesignerPhotoReviewPager(getDesignerPhotoReviewsUseCase, startPage, pageSize, shopId, designerId, sort, category, setCurrentPageIndex)
}

private fun createDesignerPhotoReviewPager(
    getDesignerPhotoReviewsUseCase: ShopDesignerPhotoReviews,
    startPage: Int, pageSize: Int,
    shopId: Long,
    designerId: Long,
    sort: String?,
    category: ProductCategory?,
    setCurrentPageIndex: (Int) -> Unit,
): Pager<Int, PhotoReview> {
    // Because initialLoadSize equals pageSize, the first load fetches one page instead of Paging's
    // default of three. startPage is the initial key, and the source receives setCurrentPageIndex
    // but not startPage.
    return Pager(PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = true,
        initialLoadSize = pageSize
    ), startPage) {
        DesignerPhotoReviewPagingSource(
            getDesignerPhotoReviewsUseCase,
            shopId,
            designerId,
            sort,
            category,
            setCurrentPageIndex
        )
    }
}
