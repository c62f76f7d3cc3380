package app.reservation

import app.api.ReservationApi
import app.model2.ReservationDate

/**
 * 날짜를 기반으로 예약가능한 시간을 불러오는 use case
 */
class GetOptionScheduleUseCase(
    private val reservationRepository: ReservationApi
) {
    /**
     * A null date is passed on as-is, together with the menu and option ids.
     */
    suspend fun getOptionSchedule(menuId : Long,  optionId: Long, date: ReservationDate?) = reservationRepository.getAvailableSlots(menuId, optionId, date)
}
