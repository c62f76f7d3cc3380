/*
 * Notification status as a newNotification flag plus an Int notificationCount.
 */
package com.kakao.beauty.data.api.response.designer

interface NotificationStatusResponse {
    val newNotification: Boolean
    val notificationCount: Int
}
