/*
 * Notification page whose hasNext, size and totalCount are all non-null, unlike
 * NoticeListResponse.
 */
package com.kakao.beauty.data.api.response.designer

interface NotificationListResponse {
    val content: List<NotificationResponse>
    val hasNext: Boolean
    val size: Int
    val totalCount: Int
}
