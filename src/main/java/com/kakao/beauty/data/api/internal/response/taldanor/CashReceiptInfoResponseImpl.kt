/*
 * Holds cash receipt details as an immutable value implementing CashReceiptInfoResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.CashReceiptInfoResponse

/**
 * All seven fields are nullable, so wholeCanceled can be true, false or unknown.
 */
internal data class CashReceiptInfoResponseImpl(
    override val amount: Int?,
    override val type: String?,
    override val paidAt: String?,
    override val issueNumber: String?,
    override val issuerName: String?,
    override val issuerBusinessNumber: String?,
    override val wholeCanceled: Boolean?,
) : CashReceiptInfoResponse
