/*
 * Delegates the lookup for one reservation id to ReservationApi and returns its result unchanged.
 */
package app.reservation

import app.api.ReservationApi

/**
 * 현금영수증 정보를 제공하는 use case
 */
class GetCashReceiptUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun getCashReceipt(reservationId: Long) = reservationRepository.getCashReceipt(reservationId)
}
