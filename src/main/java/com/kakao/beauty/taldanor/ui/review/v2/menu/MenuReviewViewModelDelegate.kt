package com.kakao.beauty.taldanor.ui.review.v2.menu

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.kakao.beauty.taldanor.ui.review.v2.source.MenuReviewPagingSource
import com.kakao.beauty.model.taldanor.Review
import app.review.model.ReviewLoadCallback
import usecase.ShopMenuReviews

/**
 * initialLoadSize equals pageSize, so the first request fetches one page instead of the library
 * default of three. For example, pageSize 10 loads 10 reviews first.
 */
fun createMenuReviewPager(
    getMenuReviewsUseCase: ShopMenuReviews,
    startPage: Int,
    pageSize: Int,
    shopId: Long,
    menuId: Long,
    designerId: Long,
    sort: String?,
    photoReviewOnly: Boolean?,
    initialLoadedCallback: ReviewLoadCallback<Review>
): Pager<Int, Review> {
    return Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = true,
            initialLoadSize = pageSize
        ),
        initialKey = startPage,
        pagingSourceFactory = {
            MenuReviewPagingSource(
                getMenuReviewsUseCase,
                shopId,
                menuId,
                designerId,
                sort,
                photoReviewOnly,
                startPage,
                initialLoadedCallback
            )
        }
    )
}
