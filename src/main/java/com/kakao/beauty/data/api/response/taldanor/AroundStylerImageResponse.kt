/*
 * Styler images where thumbnailImageUrl is required, while styleImageUrls and imageCount may be
 * null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundStylerImageResponse {
    val thumbnailImageUrl: String
    val styleImageUrls: List<String>?
    val imageCount: Int?
}
