/*
 * Product inside a theme shop: prices, discount rates, duration, event and gift flags, an optional
 * time sale and a coupon price.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ThemeProductResponse {
    val productId: Long
    val productName: String
    val productImageUrl: String
    val productNormalPrice: Int
    val productSalesPrice: Int
    /**
     * A Double, while eventDiscountRate further down is an Int.
     */
    val productDiscountRate: Double
    val requiredMinutes: Int
    val eventType: String?
    val eventDiscountRate: Int
    val shopId: Long
    val cutPriceOption: String
    val timeSale: TimeSaleResponse?
    val hasEvent: Boolean
    val hasGift: Boolean
    val hasExtra: Boolean
    val couponPrice: Int
}
