/*
 * Keeps a ReservationApi in a private field; the class has no methods.
 */
package rating

import app.api.ReservationApi

class RatingHandler(private val repository: ReservationApi)
