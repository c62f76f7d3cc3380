/*
 * Forwards a retry to the fragment's reservationViewModel through onRetry.
 */
package com.kakao.beauty.taldanor.ui.reservation

class ReservationRetryAction(
    private val fragment: ReservationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.reservationViewModel.onRetry()
    }
}
