/*
 * Web messages tagged by an eventType field, mapped by Moshi; the AppsFlyer subtype always reports
 * type appsFlyer.
 */
package com.kakao.beauty.taldanor.ui.model

import com.squareup.moshi.Json

sealed class WebMessage(@Json(name = "eventType") val type: Type) {
    data class AppsFlyer(@Json(name = "payload") val payload: MessagePayload.AppsFlyer) :
        WebMessage(Type.appsFlyer)

    enum class Type { @Json(name = "appsFlyer") appsFlyer }
}
