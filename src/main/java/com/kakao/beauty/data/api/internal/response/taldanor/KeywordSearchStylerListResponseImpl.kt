package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchStylerListResponse

/**
 * Wraps one page of styler search results: a nullable list of stylers, a nullable hasNext flag and
 * a nullable total count, all possibly absent together.
 */
internal data class KeywordSearchStylerListResponseImpl(
    override val contents: List<KeywordSearchStylerResponseImpl>?,
    override val hasNext: Boolean?,
    override val totalCount: Int?
) : KeywordSearchStylerListResponse
