package com.kakao.beauty.taldanor.ui.reservation

/**
 * Answers a tap on the app review request by marking the review as done, which then opens the
 * store through the view model's close event.
 */
class AppReviewRequestCallback(
    private val fragment: ReservationFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.reservationViewModel.onAppReviewCompleted()
    }
}
