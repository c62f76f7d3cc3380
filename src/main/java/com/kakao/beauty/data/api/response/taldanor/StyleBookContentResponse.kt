/*
 * Content card with an app link, two image URLs and three title strings, all non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleBookContentResponse {
    val appLinkUrl: String
    val representativeImageUrl: String
    val thumbnailImageUrl: String
    val title1: String
    val title2: String
    val title3: String
}
