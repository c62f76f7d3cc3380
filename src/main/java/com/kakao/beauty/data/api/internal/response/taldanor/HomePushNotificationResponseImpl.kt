/*
 * Wraps a single non-null notification flag as an immutable HomePushNotificationResponse value.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomePushNotificationResponse

internal data class HomePushNotificationResponseImpl(
    override val notification: Boolean
) : HomePushNotificationResponse {
}
