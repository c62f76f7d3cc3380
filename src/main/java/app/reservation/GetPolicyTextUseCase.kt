/*
 * Returns the result of the API's getReservationUrl call unchanged.
 */
package app.reservation

import app.api.ReservationApi

class GetPolicyTextUseCase(
    private val repository: ReservationApi
) {
    suspend fun getPolicyText() = repository.getReservationUrl()
}
