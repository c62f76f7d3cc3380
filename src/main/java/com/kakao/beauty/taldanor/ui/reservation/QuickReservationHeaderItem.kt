/*
 * Shows the quick-reservation list header inside a lazy list. It reads both flags from State, so
 * the header recomposes when either changes, and it sends checkbox toggles to the fragment's view
 * model.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.kakao.beauty.taldanor.ui.reservation.ui.QuickReservationHeader

@Composable
internal fun LazyItemScope.QuickReservationHeaderItem(
    fragment: ReservationFragment,
    filterButtonVisibility: State<Boolean>,
    canceledItemIncluded: State<Boolean>,
) {
    // The checkbox is shown only while filterButtonVisibility is true, and its checked mark
    // follows canceledItemIncluded.
    QuickReservationHeader(
        checkBoxVisible = filterButtonVisibility.value,
        checked = canceledItemIncluded.value,
        onCheckChange = fragment.reservationViewModel::onCanceledItemHideCheckBoxClicked,
    )
}
