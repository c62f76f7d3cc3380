/*
 * An internal data class that exposes a list of notification entries and its paging fields through
 * the public list response interface.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NotificationListResponse

internal data class NotificationListResponseImpl(
    override val content: List<NotificationResponseImpl>,
    override val hasNext: Boolean,
    override val size: Int,
    override val totalCount: Int
): NotificationListResponse
