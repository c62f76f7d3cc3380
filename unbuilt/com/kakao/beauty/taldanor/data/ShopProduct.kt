/*
 * Reads a shop product's prices, flags and timing from JSON and exposes it as ShopProductInfo.
 * Members that the JSON doesn't carry are filled with fixed values or, for productId, with the id.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ShopProductInfo
import com.google.gson.annotations.SerializedName

/**
 * 매장 상품을 정의하는 데이터
 */
data class ShopProduct(
    @SerializedName("id")
    override val id: Long,

    @SerializedName("name")
    override val name: String,

    @SerializedName("imageUrl")
    override val imageUrl: String,

    @SerializedName("normalPrice")
    override val normalPrice: Int,

    @SerializedName("salesPrice")
    override val salesPrice: Int,

    @SerializedName("discountRate")
    override val discountRate: Double,

    @SerializedName("timeSale")
    override val timeSale: Boolean,

    @SerializedName("hasExtra")
    override val hasExtra: Boolean,

    @SerializedName("hasGift")
    override val hasGift: Boolean,

    @SerializedName("hasCoupon")
    val hasCoupon: Boolean,

    @SerializedName("couponPrice")
    override val couponPrice: Int,

    @SerializedName("requiredMinutes")
    override val requiredMinutes: Int,

    @SerializedName("cutPriceOption")
    override val cutPriceOption: String,

    @SerializedName("shopId")
    override val shopId: Long
) : ShopProductInfo {
    /**
     * Always true, because no JSON field sets it.
     */
    override val isActive: Boolean
        get() = true

    /**
     * Returns the same value as id.
     */
    override val productId: Long
        get() = id

    /**
     * Always an empty string, so anything that shows it through ShopProductInfo gets blank text;
     * shopBranchName below works the same way.
     */
    override val shopName: String
        get() = ""

    override val shopBranchName: String
        get() = ""
}
