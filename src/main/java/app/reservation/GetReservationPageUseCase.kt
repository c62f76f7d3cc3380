/*
 * Callable as a function, it fetches one page of reservations and includes canceled ones only when
 * asked.
 */
package app.reservation

import app.api.ReservationApi

class GetReservationPageUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend operator fun invoke(page: Int, pageSize: Int, canceledItemIncluded: Boolean) = reservationRepository.getReservations(page, pageSize, canceledItemIncluded)
}
