/*
 * Maps product JSON through Gson's SerializedName keys and exposes it as a ShopProductInfo.
 * Several keys are renamed, such as productDiscountRate to discountRate and productImageUrl to
 * imageUrl. Interface members that have no JSON key are computed instead: id mirrors productId,
 * timeSale comes from the nested time-sale object, and the shop names are fixed as empty.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ShopProductInfo
import com.google.gson.annotations.SerializedName

data class ThemeProduct(
    @SerializedName("productId")
    override val productId: Long,

    @SerializedName("shopId")
    override val shopId: Long,

    @SerializedName("timeSale")
    val timeSaleInfo: TimeSaleInfo?,

    @SerializedName("productDiscountRate")
    override val discountRate: Double,

    @SerializedName("cutPriceOption")
    override val cutPriceOption: String,

    @SerializedName("hasGift")
    override val hasGift: Boolean,

    @SerializedName("couponPrice")
    override val couponPrice: Int,

    @SerializedName("eventType")
    val eventType: String,

    @SerializedName("hasEvent")
    val hasEvent: Boolean,

    @SerializedName("eventDiscountRate")
    val eventDiscountRate: Int,

    @SerializedName("productImageUrl")
    override val imageUrl: String,

    @SerializedName("productName")
    override val name: String,

    @SerializedName("productNormalPrice")
    override val normalPrice: Int,

    @SerializedName("productSalesPrice")
    override val salesPrice: Int,

    @SerializedName("requiredMinutes")
    override val requiredMinutes: Int,

    @SerializedName("hasExtra")
    override val hasExtra: Boolean
) : ShopProductInfo {
    override val id: Long
        get() = productId

    /**
     * False when the timeSale key is missing or null, otherwise the result of isValid().
     */
    override val timeSale: Boolean
        get() = timeSaleInfo?.isValid() ?: false

    /**
     * Fixed to true, so every instance reports active whatever the JSON contains.
     */
    override val isActive: Boolean
        get() = true

    /**
     * The shop's name sits on the enclosing ThemeShop as shopFullName, so it is left empty here.
     */
    override val shopName: String
        get() = ""

    override val shopBranchName: String
        get() = ""
}
