/*
 * Holds cancellation details as an immutable value; every field is nullable, so callers must
 * handle missing amounts, fees, dates or payment data.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CancelInfoResponse

internal data class CancelInfoResponseImpl(
    override val cancelAmount: Int?,
    override val cancelFee: Int?,
    override val created: String?,
    override val paymentId: Long?,
    override val paymentMethod: String?,
    override val paymentMethodName: String?
): CancelInfoResponse
