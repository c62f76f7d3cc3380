/*
 * Sealed set of events a reservation screen reports: a chosen reservation id, a chosen designer,
 * or dismissal.
 */
package com.kakao.beauty.taldanor.ui.shop.reservation

import app.model2.DesignerSummary

sealed class ShopReservationEvent {
    class ReservationSelected(val reservationId: Long): ShopReservationEvent()
    class DesignerSelected(val designer: DesignerSummary.ReservationSummary): ShopReservationEvent()
    object Dismissed: ShopReservationEvent()
}
