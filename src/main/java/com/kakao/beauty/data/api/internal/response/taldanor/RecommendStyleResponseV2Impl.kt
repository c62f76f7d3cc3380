/*
 * Mirrors RecommendStyleResponseImpl field for field, including the stylerId default of 0, but
 * holds tags as RecommendedStyleTagResponseImpl objects instead of plain strings.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendStyleResponseV2

internal data class RecommendStyleResponseV2Impl(
    override val id: Long,
    override val imageUrl: String,
    override val shopId: Long,
    override val stylerId: Long = 0,
    override val tags: List<RecommendedStyleTagResponseImpl>
) : RecommendStyleResponseV2
