/*
 * Submits a reservation review with yes/no satisfaction and recommendation flags, forwarding all
 * four arguments in order to AccountService.submitReview.
 */
package app.designer.usecase

import app.api.AccountService
import result.Result2

class SubmitReservationReviewUseCase(private val userRepository: AccountService) {
    suspend fun submitReservationReview(
        designerId: Long,
        reservationId: Long,
        designerSatisfaction: Boolean,
        designerRecommendation: Boolean
    ): Result2<Unit> {
        return userRepository.submitReview(designerId, reservationId, designerSatisfaction, designerRecommendation)
    }
}
