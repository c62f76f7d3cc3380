/*
 * Holds two suspend calls over one repository: likeReview forwards to reportReview and
 * cancelReviewLike forwards to hideReview, each returning its Result2 unchanged.
 */
package usecase

import app.api.ReviewApi
import result.Result2

class ReviewLikeToggle(private val repository: ReviewApi) {
    suspend fun likeReview(reviewId: Long): Result2<Unit> {
        return repository.reportReview(reviewId)
    }

    suspend fun cancelReviewLike(reviewId: Long): Result2<Unit> {
        return repository.hideReview(reviewId)
    }
}
