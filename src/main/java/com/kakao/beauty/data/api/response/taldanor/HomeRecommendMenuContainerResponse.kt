/*
 * Wraps the list of home recommendation menu responses in one property.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomeRecommendMenuContainerResponse {
    val recommendations: List<HomeRecommendMenuResponse>
}
