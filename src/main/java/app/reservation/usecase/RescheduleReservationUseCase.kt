package app.reservation.usecase

import app.api.HistoryApi

/**
 * Reschedules the existing reservation to begin at [startTimeMs].
 */
class RescheduleReservationUseCase(private val repository: HistoryApi) {

    /**
     * The start time is forwarded unchanged, with no range check at this layer.
     */
    suspend fun rescheduleReservation(reservationId: Long, startTimeMs: Long) {
        repository.updateReservationTime(reservationId, startTimeMs)
    }
}
