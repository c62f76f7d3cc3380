/*
 * Holds one page of styles: the page size, whether another page follows, that page's items and the
 * overall total count.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.StyleListResponse

internal data class StyleListResponseImpl(
    override val size: Int,
    override val hasNext: Boolean,
    override val content: List<StyleResponseImpl>,
    override val totalCount: Int
) : StyleListResponse
