/*
 * Notification whose designer and viewedAt may be null; badgeView and view are separate non-null
 * flags, and createdAt comes with a createdAtDisplayText string.
 */
package com.kakao.beauty.data.api.response.designer

interface NotificationResponse {
    val badgeView: Boolean
    val content: String
    val createdAt: String
    val createdAtDisplayText: String
    val designer: DesignerResponse?
    val id: Long
    val title: String
    val type: String
    val typeIdentification: String
    val view: Boolean
    val viewedAt: String?
}
