/*
 * Scrolls the list back to its first item each time the view model emits a scroll-to-top event.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun ReservationFragment.scrollToTopOnEvents(
    scrollState: LazyListState
) = reservationViewModel.scrollToTop.collectLatest {
    // Because of collectLatest, a new event cancels any scroll animation still running and starts
    // a fresh one.
    scrollState.animateScrollToItem(index = 0)
}
