/*
 * Immutable style tag whose `text` is always non-null, while `category` and `length` may be null
 * and need checks.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.RecommendedStyleTagResponse

data class RecommendedStyleTagResponseImpl(
    override val category: String?,
    override val length: String?,
    override val text: String,
) : RecommendedStyleTagResponse
