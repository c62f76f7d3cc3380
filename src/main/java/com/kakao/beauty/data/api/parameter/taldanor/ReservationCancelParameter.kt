/*
 * Wraps a single non-null reason string; empty text is not rejected here.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ReservationCancelParameter(
    val reason: String
)
