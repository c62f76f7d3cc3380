/*
 * Shows the quick-reservation container for the current designer state inside a lazy list. Taps on
 * a quick reservation and on the edit button go to the fragment's view model.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.kakao.beauty.taldanor.ui.reservation.ui.QuickReservationContainer

@Composable
internal fun LazyItemScope.QuickReservationItem(
    fragment: ReservationFragment,
    quickReservationStatus: State<ReservationDesignerState>,
) {
    // Reading quickReservationStatus.value here makes this item recompose whenever the status
    // State holds a new value.
    QuickReservationContainer(
        quickReservationStatus = quickReservationStatus.value,
        onQuickReservationClicked = fragment.reservationViewModel::onQuickReservationDesignersClicked,
        onEditButtonClicked = fragment.reservationViewModel::onQuickReservationEditClicked,
    )
}
