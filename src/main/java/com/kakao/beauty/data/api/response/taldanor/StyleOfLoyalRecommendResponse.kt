/*
 * Minimal style reference: a numeric id and a non-null image URL.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleOfLoyalRecommendResponse {
    val id: Long
    val imageUrl: String
}
