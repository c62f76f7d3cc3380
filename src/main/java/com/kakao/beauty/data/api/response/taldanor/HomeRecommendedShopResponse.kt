/*
 * Both the shop list and the more URL may be null, so check both first.
 */
package com.kakao.beauty.data.api.response.taldanor

interface HomeRecommendedShopResponse {
    val shops: List<HomeShopResponse>?

    val moreUrl: String?
}
