/*
 * Reads the app-review completion flag from preference storage and returns it unchanged.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class AppReviewCompletionCheck(private val preferenceStorage: PreferenceStorage) {
    fun isAppReviewCompleted(): Boolean = preferenceStorage.isCompletedAppReview
}
