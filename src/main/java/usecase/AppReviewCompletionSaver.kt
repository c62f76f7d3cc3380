/*
 * Sets the stored app-review completion flag to true; nothing here resets it.
 */
package usecase

import com.kakao.beauty.data.local.PreferenceStorage

class AppReviewCompletionSaver(private val preferenceStorage: PreferenceStorage) {
    fun markAppReviewCompleted() {
        preferenceStorage.isCompletedAppReview = true
    }
}
