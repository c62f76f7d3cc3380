/*
 * Wraps a ReservationApi as repository; nothing else is declared here.
 */
package reservation

import app.api.ReservationApi

class ReservationLoader(private val repository: ReservationApi)
