/*
 * Internal value holder for NailKeywordResponse: category, keywordType and text are always
 * present, while color, shape and tagId may be null.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.NailKeywordResponse

internal data class NailKeywordResponseImpl(
    override val category: String,
    override val color: String?,
    override val keywordType: String,
    override val shape: String?,
    override val tagId: String?,
    override val text: String
) : NailKeywordResponse
