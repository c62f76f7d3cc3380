/*
 * Optional title paired with an optional list of recommended style references.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleOfLoyalResponse {
    val title: String?
    val styles: List<StyleOfLoyalRecommendResponse>?
}
