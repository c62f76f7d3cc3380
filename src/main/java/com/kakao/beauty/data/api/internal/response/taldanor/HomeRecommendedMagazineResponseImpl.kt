/*
 * Internal data class holding a non-null more-link and a non-null list of magazine responses, so
 * both must be supplied at construction.
 */
package com.kakao.beauty.data.api.internal.response.taldanor

import com.kakao.beauty.data.api.response.taldanor.HomeRecommendedMagazineResponse

internal data class HomeRecommendedMagazineResponseImpl(
    override val moreUrl: String,
    override val homeMagazineResponses: List<HomeMagazineResponseImpl>,
) : HomeRecommendedMagazineResponse
