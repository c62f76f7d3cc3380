/*
 * Declares one recommended photo item with a nested shop; every property is non-null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface LanveMexRecommendItemResponse {
    val id: Long
    val photoTag: String
    val impressionId: String
    val shop: LanveMexRecommendItemShopResponse
    val photoThumbUrl: String
}
