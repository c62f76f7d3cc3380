/*
 * Four nullable strings: an event text, a banner URL and two link URLs.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProductPeriodicEventResponse {
    val eventText: String?
    val displayBannerUrl: String?
    val linkUrl: String?
    val appLinkUrl: String?
}
