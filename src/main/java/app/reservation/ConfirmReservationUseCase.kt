/*
 * Forwards a reservation id to a single ReservationApi call and returns that call's result.
 */
package app.reservation

import app.api.ReservationApi

class ConfirmReservationUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun confirmReservation(reservationId: Long) = reservationRepository.cancelReservation(reservationId)
}
