/*
 * Popup event where link is the only nullable field, unlike AdBannerResponse, where nearly every
 * field is nullable.
 */
package com.kakao.beauty.data.api.response.designer

interface PopupEventResponse {
    val active: Boolean
    val closingType: String
    val end: String
    val exist: Boolean
    val id: Long
    val image: String
    val link: String?
    val start: String
    val targetPlatform: String
}
