/*
 * Only stores a ReservationApi; no methods or other members are declared.
 */
package reservation

import app.api.ReservationApi

class RequestReservationUseCase(private val repository: ReservationApi)
