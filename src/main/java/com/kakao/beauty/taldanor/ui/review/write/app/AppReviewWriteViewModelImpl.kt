/*
 * Decides when to ask for an app review: a point change emits a prompt only if the point reaches
 * 4.0 and the check use case reports no completion, while completion is saved through the saver
 * use case before the close event is emitted.
 */
package com.kakao.beauty.taldanor.ui.review.write.app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import usecase.AppReviewCompletionCheck
import usecase.AppReviewCompletionSaver
import resources2.Event

/**
 * Default [AppReviewWriteViewModel] implementation.
 */
class AppReviewWriteViewModelImpl(
    private val completedAppReviewUseCase: AppReviewCompletionSaver,
    private val getCompletedAppReviewUseCase: AppReviewCompletionCheck
) : AppReviewWriteViewModel {

    private val mutablePointPromptEvent = MutableLiveData<Event<Unit>>()
    override val pointPromptEvent: LiveData<Event<Unit>> = mutablePointPromptEvent

    private val mutableCloseEvent = MutableLiveData<Event<Unit>>()
    override val closeEvent: LiveData<Event<Unit>> = mutableCloseEvent

    override fun onTotalPointChanged(totalPoint: Float) {
        // For example 4.0 or 4.5 prompts and 3.5 does not; a qualifying value prompts again on
        // each change as long as the check reports no completion.
        if (totalPoint >= 4.0 && !getCompletedAppReviewUseCase.isAppReviewCompleted()) {
            mutablePointPromptEvent.value = Event.unit()
        }
    }

    override fun onAppReviewCompleted() {
        completedAppReviewUseCase.markAppReviewCompleted()
        mutableCloseEvent.value = Event.unit()
    }
}
