/*
 * Pairs a nullable reservation date-time string with a nullable shop name.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class QuickReservationDesignerParameter(
    val reservationDateTime: String?,
    val shopName: String?
)
