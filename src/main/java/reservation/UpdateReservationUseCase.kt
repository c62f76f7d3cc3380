/*
 * Holds a ReservationApi privately, with no methods or other members.
 */
package reservation

import app.api.ReservationApi

class UpdateReservationUseCase(private val repository: ReservationApi)
