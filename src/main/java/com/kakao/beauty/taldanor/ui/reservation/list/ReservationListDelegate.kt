/*
 * Contract for a paged reservation list: a flow of reservation pages, a flag for including
 * canceled items, and actions for refresh, cancel, item click and retry.
 */
package com.kakao.beauty.taldanor.ui.reservation.list

import androidx.paging.PagingData
import com.kakao.beauty.model.taldanor.SimpleReservation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ReservationListDelegate {
    val pagingData: Flow<PagingData<SimpleReservation>>
    val canceledItemIncluded: StateFlow<Boolean>
    suspend fun refreshReservations()
    fun cancelReservation(reservationId: Long)
    fun onReservationClick(reservation: SimpleReservation)
    fun onRetry()
}
