/*
 * Implements NoticeResponse with every field nullable, so callers must handle a missing appLink,
 * content, date, number or title.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.NoticeResponse

internal data class NoticeResponseImpl(
    override val appLink: String?,
    override val content: String?,
    override val date: String?,
    override val number: Int?,
    override val title: String?
) : NoticeResponse
