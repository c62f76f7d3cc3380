/*
 * Holds a ReservationApi as repository and declares no other members.
 */
package rating

import app.api.ReservationApi

class RatingFetcher(private val repository: ReservationApi)
