/*
 * Handles the confirm button of a reservation dialog by opening that reservation in the fragment.
 */
package com.kakao.beauty.taldanor.ui.reservation

import com.kakao.beauty.taldanor.ui.widget.dialog.DefaultDialogFragment
import com.kakao.beauty.model.taldanor.SimpleReservation

class ReservationConfirmListener(
    private val reservation: SimpleReservation,
    private val fragment: ReservationFragment,
) : DefaultDialogFragment.ButtonListener {
    override fun onClick() {
        // Nothing happens unless changes remain: with changeableTimes 0 the click is ignored.
        if (reservation.changeableTimes > 0)
            fragment.navigateToReservation(reservation.id)
    }
}
