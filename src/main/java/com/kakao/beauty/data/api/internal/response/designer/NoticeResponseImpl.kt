/*
 * Concrete NoticeResponse value; id, title and content are required, while url and displayed may
 * be null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NoticeResponse

data class NoticeResponseImpl(
    override val id: Long,
    override val title: String,
    override val content: String,
    override val url: String?,
    override val displayed: String?
) : NoticeResponse
