/*
 * Titled, typed group of RecommendStyleResponse items with a non-null moreUrl.
 */
package com.kakao.beauty.data.api.response.taldanor

interface RecommendStylesResponse {
    val title: String
    val type: String
    val moreUrl: String
    val styles: List<RecommendStyleResponse>
}
