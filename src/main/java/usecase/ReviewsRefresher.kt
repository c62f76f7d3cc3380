/*
 * Runs the repository's refreshReviews and returns nothing; a thrown exception reaches the caller.
 */
package usecase

import app.api.ReviewApi

class ReviewsRefresher(private val repository: ReviewApi) {
    suspend fun refreshReviews() {
        repository.refreshReviews()
    }
}
