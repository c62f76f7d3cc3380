/*
 * Holds one shop entry from a styler's transfer history as an immutable value behind
 * StylerTransferHistoryResponse, with an atWork flag and review count.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StylerTransferHistoryResponse

internal data class StylerTransferHistoryResponseImpl(
        override val atWork: Boolean,
        override val shopId: Long,
        override val shopName: String,
        override val stylerId: Long,
        override val reviewCount: Int
) : StylerTransferHistoryResponse
