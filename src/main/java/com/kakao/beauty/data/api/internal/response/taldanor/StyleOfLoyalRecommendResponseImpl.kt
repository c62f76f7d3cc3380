/*
 * Immutable value holder implementing StyleOfLoyalRecommendResponse that pairs an id with an image
 * URL.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleOfLoyalRecommendResponse

data class StyleOfLoyalRecommendResponseImpl(
    override val id: Long,
    override val imageUrl: String
) : StyleOfLoyalRecommendResponse
