/*
 * Forwards the page, page size and cancelled-item flag unchanged to the repository's
 * getReservations.
 */
package reservation

import app.api.ReservationApi

class GetReservationsUseCase(private val repository: ReservationApi) {
    suspend operator fun invoke(page: Int, pageSize: Int, canceledItemIncluded: Boolean) = repository.getReservations(page, pageSize, canceledItemIncluded)
}
