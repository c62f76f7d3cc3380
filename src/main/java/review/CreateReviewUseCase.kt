/*
 * Invoking submits the review form for a reservation through ReviewApi.submitReview, unchanged.
 */
package review

import app.api.ReviewApi
import app.model2.ReviewCreateForm

class CreateReviewUseCase(private val repository: ReviewApi) {
    suspend operator fun invoke(reservationId: Long, form: ReviewCreateForm) = repository.submitReview(reservationId, form)
}
