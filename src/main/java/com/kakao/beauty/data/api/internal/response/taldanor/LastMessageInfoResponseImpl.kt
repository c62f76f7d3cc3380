/*
 * Holds the identifier of a last message as a non-null String, implementing
 * LastMessageInfoResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LastMessageInfoResponse

internal data class LastMessageInfoResponseImpl(
    override val lastMessageId: String,
) : LastMessageInfoResponse
