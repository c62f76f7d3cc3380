/*
 * Two pass-through calls for one reservation: reading it through getReservationPrice and changing
 * its ServiceType through updateServiceType.
 */
package app.reservation

import app.api.ReservationApi
import com.kakao.beauty.model.taldanor.ServiceType

class ReservationServiceUseCase(
    private val reservationRepository: ReservationApi
) {
    suspend fun getReservationDetail(reservationId: Long) = reservationRepository.getReservationPrice(reservationId)
    suspend fun changeServiceType(reservationId: Long, serviceType: ServiceType) = reservationRepository.updateServiceType(reservationId, serviceType)
}
