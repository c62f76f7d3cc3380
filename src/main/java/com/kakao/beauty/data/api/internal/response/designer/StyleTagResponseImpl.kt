/*
 * Immutable style tag record implementing StyleTagResponse, used as an element of
 * StyleResponseImpl's tag list; only its thumbnail may be null.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.StyleTagResponse

internal data class StyleTagResponseImpl(
    override val id: Long,
    override val category: String,
    override val gender: String,
    override val hairLength: String,
    override val tag: String,
    override val thumbnail: String?
) : StyleTagResponse
