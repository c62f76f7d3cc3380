/*
 * Holds a list of home magazine entries plus a URL string for showing more.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomeRecommendedMagazineResponse {
    val homeMagazineResponses: List<HomeMagazineResponse>

    val moreUrl: String
}
