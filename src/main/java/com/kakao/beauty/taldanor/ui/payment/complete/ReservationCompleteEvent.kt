/*
 * One-off results of a coupon click: success, or an error message to show.
 */
package com.kakao.beauty.taldanor.ui.payment.complete

sealed class ReservationCompleteEvent {
    object CouponOpened : ReservationCompleteEvent()

    class ErrorMessage(
        val message: String,
    ) : ReservationCompleteEvent()
}
