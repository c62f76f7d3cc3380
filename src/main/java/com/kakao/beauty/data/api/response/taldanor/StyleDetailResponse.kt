/*
 * Full detail of one style: photos, favorite state, nail fields, the shop, products, an optional
 * styler, tags and recommendations.
 */
package com.kakao.beauty.data.api.response.taldanor

interface StyleDetailResponse {
    val id: Long
    val photoThumbUrl: String
    val originalPhotoUrl: String
    val serviceType: String
    val stylingTip: String?
    val favoriteCount: Long
    val favorite: Boolean
    val shareLink: String?
    val resizedPhoto: PhotoResponse
    /**
     * Nail data comes as plain keyword strings and as NailKeywordResponse objects; all three nail
     * fields are nullable, so any may be absent.
     */
    val nailTitle: String?
    val nailKeywords: List<String>?
    val nailKeywordList: List<NailKeywordResponse>?
    val shop: StyleDetailShopResponse
    val products: List<ProductResponse>
    val styler: StyleDetailStylerResponse?
    val productDetailResponses: List<ProductDetailResponse>?
    val tags: List<StyleTagResponse>?
    val recommendations: List<String>?
}
