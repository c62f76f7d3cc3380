/*
 * Immutable refund record in which every one of the five fields is nullable, so callers must
 * handle any of them being absent.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RefundInfoResponse

data class RefundInfoResponseImpl(
    override val checkoutHash: String?,
    override val refundId: String?,
    override val returnUrl: String?,
    override val status: String?,
    override val targetUrl: String?,
) : RefundInfoResponse
