/*
 * An internal data class that exposes a boolean flag and an integer count through the public
 * status response interface.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NotificationStatusResponse

internal data class NotificationStatusResponseImpl(
    override val newNotification: Boolean,
    override val notificationCount: Int
): NotificationStatusResponse
