/*
 * Gson model of a product offered on a schedule date, linking it to its shop, menu category and
 * hair length option.
 */
package com.kakao.beauty.hairshop.data

import com.google.gson.annotations.SerializedName

data class ProductInScheduleDate(
    @SerializedName("extra") val extra: Boolean,
    @SerializedName("extraPrice") val extraPrice: Int = 0,
    @SerializedName("minSalesPrice") val minSalesPrice: Int,
    @SerializedName("name") val name: String,
    @SerializedName("productCategory") val productCategory: MenuCategory,
    @SerializedName("productHairLengthId") val productHairLengthId: Long,
    @SerializedName("productHairLengthType") val productHairLengthType: String,
    @SerializedName("productId") val productId: Long,
    @SerializedName("shopId") val shopId: Long,
    @SerializedName("shopName") val shopName: String
) {
    /**
     * Recomputed on each access; for example, minSalesPrice 30000 with extraPrice 5000 gives
     * 35000.
     */
    val priceWithExtra: Int
        get() = minSalesPrice + extraPrice
}
