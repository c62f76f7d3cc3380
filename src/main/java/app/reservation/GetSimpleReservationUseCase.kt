/*
 * Unlike GetReservationUseCase, this calls the API's getReservationSummary for the given id.
 */
package app.reservation

import app.api.ReservationApi

/**
 * reservation 객체를 불러오는 use case
 */
class GetSimpleReservationUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun getSimpleReservation(reservationId: Long) = reservationRepository.getReservationSummary(reservationId)
}
