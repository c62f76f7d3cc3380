/*
 * Holds the id of a reservation whose payment was canceled, plus an afterRefresh flag, as an
 * immutable value.
 */
package com.kakao.beauty.taldanor.data.event

data class CanceledPaymentEvent(
    val reservationId: Long,
    val afterRefresh: Boolean
)
