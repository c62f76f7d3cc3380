/*
 * Module-internal page of style results implementing StyleListResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleListResponse

/**
 * contents is nullable, so callers must handle a null list apart from an empty one.
 */
internal data class StyleListResponseImpl(
    override val totalCount: Int,
    override val hasNext: Boolean,
    override val contents: List<StyleResponseImpl>?
) : StyleListResponse
