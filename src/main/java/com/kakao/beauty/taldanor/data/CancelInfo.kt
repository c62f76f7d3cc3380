/*
 * Gson-mapped record of one cancellation: the refunded amount, the fee, when it was created, and
 * the payment method used.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class CancelInfo(
    @SerializedName("cancelAmount")
    val cancelAmount: Int,
    @SerializedName("cancelFee")
    val cancelFee: Int,
    @SerializedName("created")
    val created: String,
    @SerializedName("paymentId")
    val paymentId: Long?,
    @SerializedName("paymentMethod")
    val paymentMethod: String,
    @SerializedName("paymentMethodName")
    val paymentMethodName: String
) {
    /**
     * A cancellation counts as valid only when the server sent a payment id.
     */
    val isValid: Boolean
        get() = paymentId != null
}
