/*
 * Reschedules a reservation by passing its id and the new ReservationDate and ReservationTime
 * straight to the API, then returning the result.
 */
package app.reservation

import app.api.ReservationApi
import app.model2.ReservationDate
import app.model2.ReservationTime

class ChangeReservationDateTimeUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun changeDateTime(
        reservationId: Long,
        date: ReservationDate,
        time: ReservationTime
    ) = reservationRepository.rescheduleReservation(reservationId, date, time)
}
