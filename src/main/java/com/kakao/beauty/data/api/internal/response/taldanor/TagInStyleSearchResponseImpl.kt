/*
 * Holds one tag from a style search result as an immutable TagInStyleSearchResponse, with every
 * attribute nullable so callers must handle absent values.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.TagInStyleSearchResponse

internal data class TagInStyleSearchResponseImpl(
    override val tagId: Long?,
    override val text: String?,
    override val category: String?,
    override val gender: String?,
    override val length: String?,
    override val keywordType: String?,
    override val shape: String?,
    override val color: String?
) : TagInStyleSearchResponse
