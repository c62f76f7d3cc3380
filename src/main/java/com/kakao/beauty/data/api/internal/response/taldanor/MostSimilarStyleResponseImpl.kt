/*
 * Immutable MostSimilarStyleResponse value identifying one style by Long id, with its thumbnail
 * and style URLs.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.MostSimilarStyleResponse

internal data class MostSimilarStyleResponseImpl(
    override val id: Long,
    override val photoThumbUrl: String,
    override val styleUrl: String
) : MostSimilarStyleResponse
