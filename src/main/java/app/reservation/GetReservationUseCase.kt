/*
 * Delegates to the API's getReservationDetail for one reservation id and returns its result.
 */
package app.reservation

import app.api.ReservationApi

/**
 * reservation 객체를 불러오는 use case
 */
class GetReservationUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun getReservation(reservationId: Long) = reservationRepository.getReservationDetail(reservationId)
}
