/*
 * Holds one style tag as a data class implementing StyleTagResponse; only category and text must
 * be present.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StyleTagResponse

data class StyleTagResponseImpl(
    override val category: String,
    override val gender: String?,
    override val length: String?,
    override val lengthText: String?,
    override val tagId: Long?,
    override val text: String,
    override val colorImageUrl: String?
) : StyleTagResponse
