package usecase

import com.kakao.beauty.data.local.PreferenceStorage

/**
 * Reads the flag AppReviewCompletionSaver sets; synchronous, with no suspension.
 */
class AppReviewCompletionCheck(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke(): Boolean = preferenceStorage.isCompletedAppReview
}
