package app.reservation

import app.api.ReservationApi
import app.model2.ReservationDate

/**
 * 날짜를 기반으로 예약가능한 시간을 불러오는 use case
 */
class GetDailyReservationsUseCase(
    private val reservationRepository: ReservationApi
) {
    /**
     * A null date is passed on as-is, so the repository picks the default.
     */
    suspend fun getDailyReservations(reservationId : Long, date: ReservationDate?) = reservationRepository.getReservationSlots(reservationId, date)
}
