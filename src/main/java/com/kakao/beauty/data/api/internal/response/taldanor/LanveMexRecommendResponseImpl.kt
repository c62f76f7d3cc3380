/*
 * Holds recommended style items, grouped into five categories, as one immutable value that
 * implements LanveMexRecommendResponse.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.LanveMexRecommendItemResponse
import com.kakao.beauty.data.api.response.taldanor.LanveMexRecommendResponse

/**
 * Each category list is nullable, so a missing category stays distinct from an empty one.
 */
data class LanveMexRecommendResponseImpl(
    override val colorStyles: List<LanveMexRecommendItemResponse>?,
    override val cutStyles: List<LanveMexRecommendItemResponse>?,
    override val permStyles: List<LanveMexRecommendItemResponse>?,
    override val stylingStyles: List<LanveMexRecommendItemResponse>?,
    override val nailStyles: List<LanveMexRecommendItemResponse>?
) : LanveMexRecommendResponse
