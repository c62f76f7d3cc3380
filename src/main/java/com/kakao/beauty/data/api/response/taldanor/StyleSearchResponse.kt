/*
 * One style search hit. The photo URLs, title, service type, favorite data and share link are
 * non-null, while description, tags, styler, shop, product details and service log may be absent.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleSearchResponse {
    val id: Long
    val rectangleThumbUrl: String
    val originalPhotoUrl: String
    val title: String
    val description: String?
    val serviceType: String
    val favoriteCount: Int
    val favorite: Boolean
    val shareLink: String
    val tags: List<TagInStyleSearchResponse>?
    val styler: StylerInStyleSearchResponse?
    val shop: ShopInStyleSearchResponse?
    val productDetailResponses: List<ProductDetailResponse>?
    val serviceLogResponse: ServiceLogResponse?
}
