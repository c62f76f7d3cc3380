/*
 * Product list entry with non-null Int prices and discountRate; hasCoupon and couponPrice are
 * nullable, so coupon data may be missing.
 */
package com.kakao.beauty.data.api.response.taldanor

interface ProductResponse {
    val id: Long
    /**
     * productType is a nullable String, not the ProductType enum.
     */
    val productType: String?
    val shopId: Long
    val name: String
    val salesPrice: Int
    val normalPrice: Int
    val discountRate: Int
    val timeSale: Boolean
    val hasGift: Boolean
    val hasExtra: Boolean
    val description: String?
    val imageUrl: String?
    val stylerImageUrl: String?
    val cutPriceOption: String?
    val lengthOptions: List<HairLengthOptionResponse>?
    val couponPrice: Int?
    val hasCoupon: Boolean?
}
