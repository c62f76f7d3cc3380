/*
 * Holds a single Boolean flag for the home push notification setting.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomePushNotificationResponse {
    val notification: Boolean
}
