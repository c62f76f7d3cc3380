/*
 * Immutable holder for a recommend-styles response; `internal` keeps it inside this module, so
 * other modules see only the `RecommendStylesResponse` interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendStylesResponse

internal data class RecommendStylesResponseImpl(
    override val moreUrl: String,
    override val styles: List<RecommendStyleResponseImpl>,
    override val type: String,
    override val title: String,
) : RecommendStylesResponse
