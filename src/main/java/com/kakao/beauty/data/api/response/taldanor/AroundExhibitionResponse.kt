/*
 * Banner with a non-null image URL and a non-null link String.
 */
package com.kakao.beauty.data.api.response.taldanor

interface AroundExhibitionResponse {
    val bannerImageUrl: String
    val bannerLink: String
}
