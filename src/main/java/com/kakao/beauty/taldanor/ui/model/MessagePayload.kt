/*
 * Payload shapes for web messages, mapped by Moshi; both AppsFlyer fields are nullable.
 */
package com.kakao.beauty.taldanor.ui.model

import com.squareup.moshi.Json

sealed class MessagePayload {
    data class AppsFlyer(
        @Json(name = "eventName") val eventName: String?,
        @Json(name = "eventParams") val eventParams: Map<String, String>?
    ) : MessagePayload()
}
