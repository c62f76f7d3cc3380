/*
 * Gson request body for cancelling a reservation, carrying only the refund reason.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.RefundReason
import com.google.gson.annotations.SerializedName

data class CancelReservationReqItem(
    @SerializedName("reason")
    val reason: RefundReason
)
