/*
 * Gives each paged reservation its list key.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.paging.compose.LazyPagingItems
import com.kakao.beauty.model.taldanor.SimpleReservation

/**
 * The key is the position, so index 3 keys as 3.
 */
internal fun simpleReservationKey(
    simpleReservations: LazyPagingItems<SimpleReservation>, index: Int
): Any = index
