/*
 * Pairs a provider string with a status string in one immutable data class value.
 */
package com.kakao.beauty.data.api.parameter.designer

data class ReservationChangeParameter(
    val provider: String,
    val status: String
)
