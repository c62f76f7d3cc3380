/*
 * Titled group like RecommendStylesResponse, but it holds RecommendStyleResponseV2 items.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendStylesResponseV2 {
    val title: String
    val type: String
    val moreUrl: String
    val styles: List<RecommendStyleResponseV2>
}
