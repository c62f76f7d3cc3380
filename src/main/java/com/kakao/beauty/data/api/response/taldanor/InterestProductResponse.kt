/*
 * Product of interest together with its shop, where id and productId are separate Long values and
 * all three styler fields may be null.
 */
package com.kakao.beauty.data.api.response.taldanor

interface InterestProductResponse {
    val id: Long

    val productId: Long

    val productName: String

    // 제품 이미지 URL(가격노출)
    val imageUrl: String

    val shopId: Long

    val shopName: String

    val stylerId: Long?

    val stylerName: String?

    val stylerLevelName: String?
}
