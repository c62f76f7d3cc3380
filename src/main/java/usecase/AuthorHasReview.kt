/*
 * hasReview returns the repository's isAuthorBlocked result for the author id, unchanged in
 * Result2.
 */
package usecase

import app.api.ReviewApi
import result.Result2

class AuthorHasReview(private val taldanorReviewRepository: ReviewApi) {
    suspend fun hasReview(authorId: Long): Result2<Boolean> {
        return taldanorReviewRepository.isAuthorBlocked(authorId)
    }
}
