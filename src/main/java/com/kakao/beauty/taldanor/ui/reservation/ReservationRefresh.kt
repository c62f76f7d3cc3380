/*
 * Asks the paged reservation list to reload through LazyPagingItems.refresh, from coroutine code.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.paging.compose.LazyPagingItems
import com.kakao.beauty.model.taldanor.SimpleReservation

internal suspend fun refreshReservations(
    simpleReservations: LazyPagingItems<SimpleReservation>
) = simpleReservations.refresh()
