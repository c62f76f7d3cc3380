/*
 * Submits a review form for a reservation by passing both to submitReview and returning its
 * Result2<Unit> unchanged.
 */
package usecase

import app.model2.ReviewCreateForm
import app.api.ReviewApi
import result.Result2

class ReservationReviewSubmitter(private val taldanorReviewRepository: ReviewApi) {
    suspend fun submitReservationReview(reservationId: Long, form: ReviewCreateForm): Result2<Unit> =
        taldanorReviewRepository.submitReview(reservationId, form)
}
