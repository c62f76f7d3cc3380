/*
 * Builds the app review prompt view model by passing the saver and check use cases straight to
 * AppReviewWriteViewModelImpl; the factory holds no state, so each create call returns a new
 * instance.
 */
package com.kakao.beauty.taldanor.ui.review.write.app

import usecase.AppReviewCompletionCheck
import usecase.AppReviewCompletionSaver

/**
 * Creates [AppReviewWriteViewModel] instances with required use cases.
 */
class AppReviewWriteViewModelFactory(
) {
    fun create(
        completedAppReviewUseCase: AppReviewCompletionSaver,
        getCompletedAppReviewUseCase: AppReviewCompletionCheck
    ): AppReviewWriteViewModel {
            return AppReviewWriteViewModelImpl(
                completedAppReviewUseCase,
                getCompletedAppReviewUseCase
            )
    }
}
