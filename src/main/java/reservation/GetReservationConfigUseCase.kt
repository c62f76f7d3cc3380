/*
 * Holds a BeautyApi as repository and declares no other members.
 */
package reservation

import app.api.BeautyApi

class GetReservationConfigUseCase(private val repository: BeautyApi)
