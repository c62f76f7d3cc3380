package app.reservation.usecase

import app.api.HistoryApi

/**
 * Removes the reservation associated with [reservationId].
 */
class CancelReservationUseCase(private val repository: HistoryApi) {

    /**
     * The reservation id is passed unchanged as the id of the history entry to delete.
     */
    suspend fun cancelReservation(reservationId: Long) {
        repository.deleteHistory(reservationId)
    }
}
