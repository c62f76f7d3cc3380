/*
 * Sets a reservation's refund request status by forwarding the id and the RefundRequestStatus
 * value to the API, then returning its result.
 */
package app.reservation

import app.api.ReservationApi
import com.kakao.beauty.model.taldanor.RefundRequestStatus

class UpdateRefundStatusUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun updateRefundStatus(reservationId: Long, refundRequestStatus: RefundRequestStatus) = reservationRepository.updateRefundStatus(reservationId, refundRequestStatus)
}
