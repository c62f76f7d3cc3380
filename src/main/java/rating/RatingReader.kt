/*
 * Only stores a ReservationApi; no methods or other members are declared.
 */
package rating

import app.api.ReservationApi

class RatingReader(private val repository: ReservationApi)
