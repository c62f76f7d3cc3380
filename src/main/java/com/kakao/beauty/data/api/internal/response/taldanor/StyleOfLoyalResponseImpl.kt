/*
 * Groups StyleOfLoyalRecommendResponseImpl entries under an optional title, implementing
 * StyleOfLoyalResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleOfLoyalResponse

/**
 * styles is never null, while title may be.
 */
data class StyleOfLoyalResponseImpl(
    override val styles: List<StyleOfLoyalRecommendResponseImpl>,
    override val title: String?
) : StyleOfLoyalResponse
