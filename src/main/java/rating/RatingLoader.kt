/*
 * Wraps a ReservationApi as repository; nothing else is declared here.
 */
package rating

import app.api.ReservationApi

class RatingLoader(private val repository: ReservationApi)
