/*
 * Pairs a non-null linkUrl with a non-null url behind the MessageContentResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MessageContentResponse

data class MessageContentResponseImpl(
    override val linkUrl: String,
    override val url: String
) : MessageContentResponse
