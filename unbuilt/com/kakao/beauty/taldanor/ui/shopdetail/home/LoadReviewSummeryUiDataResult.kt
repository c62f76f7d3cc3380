/*
 * Suspends to fetch a shop's reviews and, on success, builds ReviewSummeryViewModel.UiData from
 * the given trendies page, the fetched data and ReviewViewItemType.SHOP. Error keeps its exception
 * and Loading passes through unchanged.
 */
package com.kakao.beauty.taldanor.ui.shopdetail.home

import com.kakao.beauty.taldanor.ui.review.ReviewViewItemType
import com.kakao.beauty.taldanor.ui.review.summery.ReviewSummeryViewModel
import result.PagedResult as Page
import result.Result2 as Result

internal suspend fun ShopDetailHomeViewModel.loadReviewSummeryUiDataResult(
    shopId: Long,
    trendiesPage: Page
): Result<ReviewSummeryViewModel.UiData> =
    when (val result = getReviewsByShopUseCase.execute(shopId)) {
        is Result.Success -> Result.Success(
            ReviewSummeryViewModel.UiData(
                trendiesPage,
                result.data,
                ReviewViewItemType.SHOP
            )
        )
        is Result.Error -> Result.Error(result.exception)
        is Result.Loading -> Result.Loading
    }
