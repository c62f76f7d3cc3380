/*
 * Keeps a ReservationApi in a private field; the class has no methods.
 */
package reservation

import app.api.ReservationApi

class GetReservationCountUseCase(private val repository: ReservationApi)
