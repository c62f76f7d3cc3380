/*
 * Shaped like `RecommendStylesResponseImpl`, except that its styles list holds
 * `RecommendStyleResponseV2Impl` entries; `internal` hides it behind the
 * `RecommendStylesResponseV2` interface.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendStylesResponseV2

internal data class RecommendStylesResponseV2Impl(
    override val moreUrl: String,
    override val styles: List<RecommendStyleResponseV2Impl>,
    override val type: String,
    override val title: String,
) : RecommendStylesResponseV2
