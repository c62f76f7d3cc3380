/*
 * Builds the two shop review delegates by handing the given use cases straight to their default
 * implementations, so callers see them only as ShopReviewViewModelDelegate or
 * ShopPhotoReviewFlowProvider.
 */
package com.kakao.beauty.taldanor.ui.review.v2.shop

import usecase.DesignerShopReviews
import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import usecase.ShopPhotoReviews

/**
 * ViewModelDelegate 생성하기 위한 Factory
 */
class ShopViewModelDelegateFactory {

    /**
     * ShopReviewViewModelDelegate 를 생성한다.
     *
     */
    fun createShopReviewDelegate(
        getShopReviewsUseCase: DesignerShopReviews,
        getBlockedAuthorsUseCase: ObserveReviewIds,
        getReviewSortUseCase: ReviewSummaryList
    ): ShopReviewViewModelDelegate {
        // Arguments are positional, so this order must keep matching the constructor's parameter
        // order.
        return DefaultShopReviewViewModelDelegate(
            getShopReviewsUseCase,
            getBlockedAuthorsUseCase,
            getReviewSortUseCase
        )
    }

    /**
     * ShopPhotoReviewViewModelDelegate 를 생성한다.
     *
     */
    fun createShopPhotoReviewDelegate(
        getShopPhotoReviewsUseCase: ShopPhotoReviews,
        getBlockedAuthorsUseCase: ObserveReviewIds
    ): ShopPhotoReviewFlowProvider {
        // This delegate takes only the photo review and blocked author use cases; no sort use case
        // is passed.
        return DefaultShopPhotoReviewViewModelDelegate(
            getShopPhotoReviewsUseCase,
            getBlockedAuthorsUseCase
        )
    }
}
