/*
 * Only version and hasPopup are non-null; every other app info field may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AppInfoResponse {
    val version: String
    val updateType: String?
    val closingType: String?
    val hasPopup: Boolean
    val eventId: Long?
    val eventUrl: String?
    val linkScheme: String?
}
