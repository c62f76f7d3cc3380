/*
 * Builds the designer review delegates and returns them as the DesignerReviewViewModelDelegate and
 * DesignerPhotoReviewLoader interfaces. Callers therefore never name the default classes. Each
 * method takes its use cases as arguments, and the factory keeps no state between calls.
 */
package com.kakao.beauty.taldanor.ui.review.v2.designer

import usecase.ObserveReviewIds
import usecase.ReviewSummaryList
import usecase.ShopDesignerPhotoReviews
import usecase.ShopDesignerReviews

class DesignerReviewViewModelDelegateFactory {
    fun createReviewDelegate(
        getDesignerReviewsUseCase: ShopDesignerReviews,
        getBlockedAuthorsUseCase: ObserveReviewIds,
        getReviewSortUseCase: ReviewSummaryList
    ): DesignerReviewViewModelDelegate =
        DefaultDesignerReviewViewModelDelegate(
            getDesignerReviewsUseCase = getDesignerReviewsUseCase,
            getBlockedAuthorsUseCase = getBlockedAuthorsUseCase,
            getReviewSortUseCase = getReviewSortUseCase
        )

    /**
     * Unlike createReviewDelegate, the photo variant takes no sort use case. It does take the same
     * ObserveReviewIds type for blocked authors.
     */
    fun createPhotoReviewDelegate(
        getDesignerPhotoReviewsUseCase: ShopDesignerPhotoReviews,
        getBlockedAuthorsUseCase: ObserveReviewIds
    ): DesignerPhotoReviewLoader =
        DefaultDesignerPhotoReviewViewModelDelegate(
            getDesignerPhotoReviewsUseCase = getDesignerPhotoReviewsUseCase,
            getBlockedAuthorsUseCase = getBlockedAuthorsUseCase
        )
}
