/*
 * Holds one remote string whose property name is used as the JSON key.
 */
package com.kakao.beauty.data.remoteconfig.response

data class LocalizableHtmlResponse(val request_cancellation_message: String)
