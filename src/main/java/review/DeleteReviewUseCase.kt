/*
 * Invoking passes the review id straight to the repository's deleteReview.
 */
package review

import app.api.ReviewApi

class DeleteReviewUseCase(private val repository: ReviewApi) {
    suspend operator fun invoke(reviewId: Long) = repository.deleteReview(reviewId)
}
