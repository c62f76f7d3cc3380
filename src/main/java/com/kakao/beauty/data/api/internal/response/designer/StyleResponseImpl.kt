/*
 * Immutable style record implementing StyleResponse that nests the concrete thumbnail and tag
 * types. Only the styling tip and the tag list may be null, so callers must handle their absence.
 */
package com.kakao.beauty.data.api.internal.response.designer

import com.kakao.beauty.data.api.response.designer.StyleResponse

internal data class StyleResponseImpl(
    override val id: Long,
    override val original: String,
    override val thumbnails: ThumbnailsResponseImpl,
    override val stylingTip: String?,
    override val gender: String,
    override val hairLength: String,
    override val styleMasterTags: List<StyleTagResponseImpl>?
) : StyleResponse
