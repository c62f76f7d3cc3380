/*
 * Loads a list of review sort types from the repository's getReviewBadges call and returns that
 * Result2 as is.
 */
package usecase

import app.model2.ReviewSortType as ReviewSortType2
import app.api.ReviewApi
import result.Result2

class ReviewSummaryList(private val repository: ReviewApi) {
    suspend fun fetchReviewSummaryList(): Result2<List<ReviewSortType2>> {
        return repository.getReviewBadges()
    }
}
