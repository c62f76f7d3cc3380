/*
 * Passes every booking choice unchanged to the API's createReservation call.
 */
package app.reservation

import app.api.ReservationApi
import app.model2.ReservationDate
import app.model2.ReservationTime

/**
 * 메뉴, 옵션, 디자이너, 일시로 예약을 생성하는 use case
 */
class GetAvailableTimesUseCase(
    private val reservationRepository: ReservationApi
) {
    /**
     * When the caller omits styleId, 0 is sent.
     */
    suspend fun getAvailableTimes(menuId: Long, menuOptionId: Long, designerId: Long, date: ReservationDate, time: ReservationTime, styleId : Long = 0) =
        reservationRepository.createReservation(menuId, menuOptionId, designerId, date, time, styleId)
}
