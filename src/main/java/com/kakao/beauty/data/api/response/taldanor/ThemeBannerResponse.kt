/*
 * Theme banner whose bannerType is a plain String; the products and shops lists are nullable.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ThemeBannerResponse {
    val id: Long
    val bannerType: String
    val title: String?
    val imageUrl: String
    val appLinkUrl: String?
    val products: List<ProductInBannerResponse>?
    val shops: List<ShopInBannerResponse>?
}
