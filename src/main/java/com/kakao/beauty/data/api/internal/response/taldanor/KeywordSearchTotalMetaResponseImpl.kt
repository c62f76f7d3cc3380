/*
 * Carries per-category total counts for a keyword search, with one nullable Int per category,
 * implementing KeywordSearchTotalMetaResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.KeywordSearchTotalMetaResponse

/**
 * Every count is nullable, so callers must treat an absent count separately from zero.
 */
internal data class KeywordSearchTotalMetaResponseImpl(
    override val taldaNorTotalCount: Int?,
    override val nailShopTotalCount: Int?,
    override val estheticShopTotalCount: Int?,
    override val stylerTotalCount: Int?,
    override val estheticStylerTotalCount: Int?,
) : KeywordSearchTotalMetaResponse
