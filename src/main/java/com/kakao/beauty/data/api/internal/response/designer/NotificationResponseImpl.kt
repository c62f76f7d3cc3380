/*
 * An internal data class that carries one notification's fields through the public notification
 * response interface, with its timestamps kept as strings.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.NotificationResponse

/**
 * designer and viewedAt are the only nullable fields, so a notification may have neither.
 */
internal data class NotificationResponseImpl(
    override val badgeView: Boolean,
    override val content: String,
    override val createdAt: String,
    override val designer: DesignerResponseImpl?,
    override val id: Long,
    override val title: String,
    override val type: String,
    override val typeIdentification: String,
    override val view: Boolean,
    override val viewedAt: String?,
    override val createdAtDisplayText: String
): NotificationResponse
