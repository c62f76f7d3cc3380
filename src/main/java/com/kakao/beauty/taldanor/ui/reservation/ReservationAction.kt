/*
 * Declares the closed set of reservation events as a sealed class, so a `when` over
 * ReservationAction can cover every case without an else branch. Events with no data are singleton
 * objects. The rest are plain classes carrying a reservation id, a designer or menu id, a
 * SimpleReservation or cancel data.
 */
package com.kakao.beauty.taldanor.ui.reservation

import com.kakao.beauty.model.taldanor.SimpleReservation
import reservation.ReservationCancelData

sealed class ReservationAction {
    /**
     * As singletons, Retry, Refresh, Reload and the other objects need no instance and can be
     * matched directly by identity.
     */
    object Retry : ReservationAction()
    object Refresh : ReservationAction()
    class ReservationCancelRequested(val reservationCancelData: ReservationCancelData) : ReservationAction()
    class ReservationSaved(val simpleReservation: SimpleReservation) : ReservationAction()
    class ReservationOpened(val simpleReservation: SimpleReservation) : ReservationAction()
    class ReservationDetailRequested(val reservationId:  Long) : ReservationAction()
    class ReservationCancelled(val reservationId: Long): ReservationAction()
    class ReservationRescheduled(val reservationId: Long): ReservationAction()
    class ReservationPaid(val reservationId: Long): ReservationAction()
    class ReservationChanged(val simpleReservation: SimpleReservation) : ReservationAction()
    class DesignerSelected(val designerId: Long): ReservationAction()
    object Back : ReservationAction()
    object Dismiss: ReservationAction()
    class ReservationViewed(val reservationId: Long) : ReservationAction()
    object Confirm : ReservationAction()
    class MenuSelected(val menuId: Long): ReservationAction()
    object Reload: ReservationAction()
}
