/*
 * Shows the reservation top bar once loading has completed, with the search and like buttons wired
 * to the view model.
 */
package com.kakao.beauty.taldanor.ui.reservation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.kakao.beauty.taldanor.ui.reservation.ui.ReservationTopBar

@Composable
internal fun ReservationFragment.ReservationTopBarSection(
    headerOffset: State<Float>,
    isLoadingCompleted: State<Boolean>,
) {
    if (isLoadingCompleted.value) {
        // The offset is passed as a lambda that is remembered per headerOffset. This section never
        // reads the offset's value itself, so offset changes do not recompose it; the value is
        // read only when the top bar calls the lambda.
        ReservationTopBar(
            offset = remember(headerOffset) { { headerOffset.value } },
            title = stringResource(ReservationStrings.title),
            onSearchButtonClicked = reservationViewModel::onSearchButtonClicked,
            onLikeButtonClicked = reservationViewModel::onLikeButtonClicked,
        )
    }
}
