package com.kakao.beauty.data.api.response.taldanor

/**
 * Entry with an app link, display text and an optional image.
 */
interface SearchBannerItemResponse {
    val appLink: String
    val imageUrl: String?
    val text: String
}
