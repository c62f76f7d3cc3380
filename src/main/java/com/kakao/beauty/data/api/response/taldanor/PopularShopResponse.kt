/*
 * A category and its name with a non-null HomeShopResponse list; tag and moreUrl are nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface PopularShopResponse {

    val category: String
    val categoryName: String
    val shops: List<HomeShopResponse>
    val tag: String?
    val moreUrl: String?
}
