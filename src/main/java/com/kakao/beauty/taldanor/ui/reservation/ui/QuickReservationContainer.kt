/*
 * Chooses what the quick reservation section shows from the designer state and passes both click
 * callbacks down to it, so callers change the display only by changing the state.
 */
package com.kakao.beauty.taldanor.ui.reservation.ui

import androidx.compose.runtime.Composable
import app.model2.SimpleDesigner
import com.kakao.beauty.taldanor.ui.reservation.ReservationDesignerState
import com.kakao.beauty.taldanor.ui.reservation.ui.quick.DesignerQuickReservations
import com.kakao.beauty.taldanor.ui.reservation.ui.quick.EmptyQuickReservations

@Composable
fun QuickReservationContainer(
    quickReservationStatus: ReservationDesignerState,
    onQuickReservationClicked: (SimpleDesigner) -> Unit,
    onEditButtonClicked : () -> Unit
) {
    // Loading draws nothing. Editable shows designer shortcuts. Empty shows
    // only the edit entry.
    when(quickReservationStatus) {
        is ReservationDesignerState.Loading -> {}
        is ReservationDesignerState.Editable -> {
            // Only Editable carries a designer list, which is read here after the smart cast.
            DesignerQuickReservations(quickReservationStatus.designers, onQuickReservationClicked, onEditButtonClicked)
        }
        is ReservationDesignerState.Empty -> {
            EmptyQuickReservations(onEditButtonClicked)
        }
    }
}
