/*
 * Describes one page of style search results: the total count, whether another page follows, and a
 * nullable list of results.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleSearchListResponse

internal data class StyleSearchListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<StyleSearchResponseImpl>?
) : StyleSearchListResponse
