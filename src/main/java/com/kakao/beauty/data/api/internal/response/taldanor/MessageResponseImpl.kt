/*
 * Holds one message record as an immutable value exposed through the MessageResponse interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MessageResponse

/**
 * Only content, additionalContents and buttonLabel may be null; all other fields are required.
 */
internal data class MessageResponseImpl(
    override val id: String,
    override val ad: Boolean,
    override val content: String?,
    override val contentType: String,
    override val iconUrl: String,
    override val linkUrl: String,
    override val publishedDate: String,
    override val title: String,
    override val additionalContents: List<MessageContentResponseImpl>?,
    override val buttonLabel: String?
) : MessageResponse
