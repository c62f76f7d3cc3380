package com.kakao.beauty.data.api.response.taldanor

/**
 * Bundles hair shop, nail shop and style search sections with an optional MainCallForOnlyKeyword,
 * each of them nullable.
 */
interface SearchAllResponse {
    val hairShops: SearchAllShopResponse?
    val nailShops: SearchAllShopResponse?
    val styles: SearchAllStyleResponse?
    val mainCallForOnlyKeyword: MainCallForOnlyKeyword?
}
