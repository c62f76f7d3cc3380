/*
 * Deletes a review by id through the repository and returns its Result2<Unit> without handling
 * failure.
 */
package usecase

import app.api.ReviewApi
import result.Result2

class ReviewRemover(private val taldanorReviewRepository: ReviewApi) {
    suspend fun removeReview(reviewId: Long): Result2<Unit> {
        return taldanorReviewRepository.deleteReview(reviewId)
    }
}
