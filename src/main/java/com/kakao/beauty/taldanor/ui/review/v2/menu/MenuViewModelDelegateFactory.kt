/*
 * Builds the menu review and menu photo review delegates by handing the given use cases unchanged
 * to their default implementations, so callers get them only through the returned interface types.
 */
package com.kakao.beauty.taldanor.ui.review.v2.menu

import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import usecase.ShopMenuPhotoReviews
import usecase.ShopMenuReviews

class MenuViewModelDelegateFactory {

    /**
     * The three use cases are passed by position in this order, so any reordering of the
     * delegate's constructor parameters must be matched here.
     */
    fun createMenuReviewViewModelDelegate(
        getMenuReviewsUseCase: ShopMenuReviews,
        getBlockedAuthorsUseCase: ObserveReviewIds,
        getReviewSortUseCase: ReviewSummaryList
    ): MenuReviewViewModelDelegate {
        return DefaultMenuReviewViewModelDelegate(
            getMenuReviewsUseCase,
            getBlockedAuthorsUseCase,
            getReviewSortUseCase
        )
    }

    fun createMenuPhotoReviewViewModelDelegate(
        getMenuPhotoReviewsUseCase: ShopMenuPhotoReviews,
        getBlockedAuthorsUseCase: ObserveReviewIds
    ): MenuPhotoReviewFlowFactory {
        return DefaultMenuPhotoReviewViewModelDelegate(
            getMenuPhotoReviewsUseCase,
            getBlockedAuthorsUseCase
        )
    }
}
