/*
 * Invoking passes the reservation id straight to the repository's getReservationDetail.
 */
package reservation

import app.api.ReservationApi

class GetReservationDetailUseCase(private val repository: ReservationApi) {
    suspend operator fun invoke(reservationId: Long) = repository.getReservationDetail(reservationId)
}
