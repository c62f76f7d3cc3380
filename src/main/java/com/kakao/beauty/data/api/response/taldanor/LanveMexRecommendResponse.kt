/*
 * Groups recommended items into five style lists, each nullable, so a missing category stays
 * distinct from an empty list.
 */
package com.kakao.beauty.data.api.response.taldanor

interface LanveMexRecommendResponse {
    val cutStyles: List<LanveMexRecommendItemResponse>?
    val permStyles: List<LanveMexRecommendItemResponse>?
    val colorStyles: List<LanveMexRecommendItemResponse>?
    val stylingStyles: List<LanveMexRecommendItemResponse>?
    val nailStyles: List<LanveMexRecommendItemResponse>?
}
