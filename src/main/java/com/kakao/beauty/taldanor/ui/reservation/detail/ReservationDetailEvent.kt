/*
 * Sealed set of events for the reservation detail screen. Each subclass carries at most one
 * payload: a reservation, cancel data, a refund, a reservation id, a shop id or a pair of ids. The
 * two objects carry nothing, and a `when` over this type can be exhaustive without an else branch.
 */
package com.kakao.beauty.taldanor.ui.reservation.detail

import com.kakao.beauty.model.taldanor.Reservation
import com.kakao.beauty.model.taldanor.ReservationPayment
import reservation.ReservationCancelData

sealed class ReservationDetailEvent {
    /**
     * An object, so every emission is the same instance with no data attached.
     */
    object LoadingEvent : ReservationDetailEvent()

    class CancelDataEvent(val reservationCancelData: ReservationCancelData) : ReservationDetailEvent()

    class ReservationEvent(val reservation: Reservation) : ReservationDetailEvent()
    class ReservationSelection(val reservation: Reservation) : ReservationDetailEvent()

    /**
     * 환불 이벤트
     */
    class RefundEvent(val refund: ReservationPayment.Refund) : ReservationDetailEvent()

    object ClosedEvent : ReservationDetailEvent()
    class ReservationIdEvent(val reservationId: Long) : ReservationDetailEvent()
    class ReservationIdOpenEvent(val reservationId: Long) : ReservationDetailEvent()
    class ReservationIdSelection(val reservationId: Long) : ReservationDetailEvent()
    class ReservationIdTarget(val reservationId: Long) : ReservationDetailEvent()
    /**
     * The meaning of each Long in the pair is not named here, so the sender and the receiver must
     * agree on the order.
     */
    class PairInfoEvent(val info: Pair<Long, Long>) : ReservationDetailEvent()
    class PairInfoTarget(val info: Pair<Long, Long>) : ReservationDetailEvent()
    class ShopIdEvent(val shopId: Long) : ReservationDetailEvent()
    class ReservationUpdateEvent(val reservation: Reservation) : ReservationDetailEvent()
    class ReservationIdRemoval(val reservationId: Long) : ReservationDetailEvent()
}
