/*
 * Fetches one reservation's review through getReviewByReservation; the Review? payload may be null
 * and is returned without a check.
 */
package usecase

import com.kakao.beauty.model.taldanor.Review
import app.api.ReviewApi
import result.Result2

class ReservationReviewLookup(private val taldanorReviewRepository: ReviewApi) {
    suspend fun fetchReservationReview(reservationId: Long): Result2<Review?> =
        taldanorReviewRepository.getReviewByReservation(reservationId)
}
