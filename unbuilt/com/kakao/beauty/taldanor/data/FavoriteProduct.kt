/*
 * Maps a favorite-product JSON record through Gson and exposes it as ShopProductInfo, so code
 * written against that interface can read it like any other shop product. Twelve constructor
 * fields override interface members directly. Five more interface properties are getters that
 * forward to differently named fields. Fields such as isShopActive, isProductCoupon and type have
 * no override, so they are reachable only through this class.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ShopProductInfo
import com.google.gson.annotations.SerializedName

/**
 * 즐겨찾는 제품 response data
 */
data class FavoriteProduct(
    @SerializedName("active") override val isActive: Boolean,
    @SerializedName("discountRate") override val discountRate: Double,
    @SerializedName("id")
    override val id: Long,
    @SerializedName("normalPrice") override val normalPrice: Int,
    @SerializedName("productCoupon") val isProductCoupon: Boolean,
    @SerializedName("productCouponDiscountAmount") val productCouponDiscountAmount: Int,
    @SerializedName("productGift") val isProductGift: Boolean,
    @SerializedName("productId") override val productId: Long,
    @SerializedName("productName") val productName: String,
    @SerializedName("productPhotoUrl") val productPhotoUrl: String,
    @SerializedName("productTimeSale") val isProductTimeSale: Boolean,
    @SerializedName("salesPrice") override val salesPrice: Int,
    @SerializedName("shopActive") val isShopActive: Boolean,
    @SerializedName("shopBranchName") override val shopBranchName: String,
    @SerializedName("shopId") override val shopId: Long,
    @SerializedName("shopName") override val shopName: String,
    @SerializedName("requiredMinutes") override val requiredMinutes: Int,
    @SerializedName("cutPriceOption") override val cutPriceOption: String,
    @SerializedName("type") val type: String,
    @SerializedName("hasExtra") override val hasExtra: Boolean,
) : ShopProductInfo {

    /**
     * couponPrice returns the coupon's discount amount, not the price after the discount; for
     * example, a 3000 coupon on a 20000 salesPrice still yields 3000.
     */
    override val couponPrice: Int
        get() = productCouponDiscountAmount

    override val hasGift: Boolean
        get() = isProductGift

    override val imageUrl: String
        get() = productPhotoUrl

    override val name: String
        get() = productName

    override val timeSale: Boolean
        get() = isProductTimeSale
}
