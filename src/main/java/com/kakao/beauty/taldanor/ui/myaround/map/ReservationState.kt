/*
 * Closed set of reservation states; since the class is sealed, a when over it can cover every case
 * without an else branch.
 */
package com.kakao.beauty.taldanor.ui.myaround.map

sealed class ReservationState {
    object Idle : ReservationState()
    object Loading : ReservationState()

    object Empty : ReservationState()

    object Hidden : ReservationState()

    class Failure(val exception: Exception) : ReservationState()

    object Done : ReservationState()

    /**
     * Selected and confirmed hold the same two fields but stay separate types, so a when tells
     * them apart.
     */
    class ReservationSelected(val shopId: Long, val reservationDateTimeMs: Long) :
        ReservationState()

    class ReservationConfirmed(val shopId: Long, val reservationDateTimeMs: Long) :
        ReservationState()
}
