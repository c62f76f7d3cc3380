/*
 * Keeps a private ReservationApi reference and declares nothing besides it.
 */
package booking

import app.api.ReservationApi

class BookingUseCase(private val repository: ReservationApi)
