package com.kakao.beauty.data.api.response.taldanor

/**
 * Shop results with a totalCount, a shop list and a targetUrl.
 */
interface SearchAllShopResponse {
    val totalCount: Int
    val shops: List<ShopResponse>
    val targetUrl: String
}
