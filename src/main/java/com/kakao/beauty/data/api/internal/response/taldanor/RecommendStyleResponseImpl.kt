/*
 * Implements RecommendStyleResponse as an internal data class for one style image with its shop,
 * styler and string tags.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendStyleResponse

/**
 * stylerId falls back to 0 when a caller omits it.
 */
internal data class RecommendStyleResponseImpl(
    override val id: Long,
    override val imageUrl: String,
    override val shopId: Long,
    override val stylerId: Long = 0,
    override val tags: List<String>
) : RecommendStyleResponse
