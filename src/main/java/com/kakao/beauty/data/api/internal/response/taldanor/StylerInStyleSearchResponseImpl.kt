/*
 * Public data class implementing StylerInStyleSearchResponse with four read-only values; instances
 * are equal whenever all four match.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.StylerInStyleSearchResponse

data class StylerInStyleSearchResponseImpl(
    override val displayLevel: String,
    override val id: Long,
    override val nickName: String,
    override val profileImage: String,
) : StylerInStyleSearchResponse
