/*
 * Banner with an app link, a full image URL and a thumbnail URL, all non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleBookBannerResponse {
    val appLink: String
    val imageUrl: String
    val thumbnailImageUrl: String
}
