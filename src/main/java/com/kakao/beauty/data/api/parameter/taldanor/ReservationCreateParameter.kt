/*
 * Gathers a booking's date-time fields, product, hair-length and styler ids and two flags; only
 * styleId is nullable, and positional arguments follow the declared order.
 */
package com.kakao.beauty.data.api.parameter.taldanor

data class ReservationCreateParameter(
    val byStyle: Boolean,
    val day: Int,
    val extra: Boolean,
    val hour: Int,
    val minute: Int,
    val month: Int,
    val productHairLengthId: Long,
    val productId: Long,
    val styleId: Long?,
    val stylerId: Long,
    val year: Int
)
