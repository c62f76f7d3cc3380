package com.kakao.beauty.taldanor.ui.review.write.app

import androidx.lifecycle.LiveData
import resources2.Event

/**
 * Defines the behavior expected by the app review prompt flow.
 */
interface AppReviewWriteViewModel {

    /** Emitted when the total point is high enough to ask for an app review. */
    val pointPromptEvent: LiveData<Event<Unit>>

    /** Emitted after the app review has been marked as completed. */
    val closeEvent: LiveData<Event<Unit>>

    /**
     * Called when the total point value changes.
     *
     * @param totalPoint current total point value
     */
    fun onTotalPointChanged(totalPoint: Float)

    /** Records that the app review prompt was completed. */
    fun onAppReviewCompleted()
}
