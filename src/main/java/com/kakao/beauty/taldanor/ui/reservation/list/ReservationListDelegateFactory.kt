/*
 * Builds the list delegate by passing the page use case and the given coroutine scope to
 * DefaultReservationListViewModelDelegate, returned behind the interface.
 */
package com.kakao.beauty.taldanor.ui.reservation.list

import app.reservation.GetReservationPageUseCase
import kotlinx.coroutines.CoroutineScope

class ReservationListDelegateFactory {
    fun create(
        simpleReservationsUseCase: GetReservationPageUseCase,
        applicationScope: CoroutineScope,
    ): ReservationListDelegate {
        return DefaultReservationListViewModelDelegate(
            simpleReservationsUseCase,
            applicationScope,
        )
    }
}
