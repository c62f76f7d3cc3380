/*
 * Forwards an author id to the repository's hasAuthorReviews and returns its Result2<Boolean> as
 * is.
 */
package usecase

import app.api.ReviewApi
import result.Result2

class AuthorReviewStatus(private val taldanorReviewRepository: ReviewApi) {
    suspend fun checkAuthorReviewStatus(authorId: Long): Result2<Boolean> =
        taldanorReviewRepository.hasAuthorReviews(authorId)
}
