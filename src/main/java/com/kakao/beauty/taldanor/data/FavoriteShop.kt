/*
 * Holds one favorite shop record as Gson reads it from JSON, with no behavior beyond what a data
 * class generates. Each SerializedName pins the JSON key, so Boolean properties can carry an is
 * prefix that the keys lack, such as isActive for the key active.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so there is no no-argument constructor and Gson fills instances
 * without running this one. A missing key can then leave a non-null String holding null. Equality
 * compares all 21 properties.
 */
data class FavoriteShop(
    @SerializedName(value = "id") val id: Long,
    @SerializedName(value = "active") val isActive: Boolean,
    @SerializedName(value = "bestShop") val isBestShop: Boolean,
    @SerializedName(value = "branchName") val branchName: String,
    @SerializedName(value = "favoriteCount") val favoriteCount: Long,
    @SerializedName(value = "hotShop") val isHotShop: Boolean,
    @SerializedName(value = "reviewAtmospherePoint") val reviewAtmospherePoint: Float,
    @SerializedName(value = "reviewCount") val reviewCount: Int,
    @SerializedName(value = "reviewKindnessPoint") val reviewKindnessPoint: Float,
    @SerializedName(value = "reviewPricePoint") val reviewPricePoint: Float,
    @SerializedName(value = "reviewTechPoint") val reviewTechPoint: Float,
    @SerializedName(value = "reviewTotalPoint") val reviewTotalPoint: Float,
    @SerializedName(value = "roadAddress") val roadAddress: String,
    @SerializedName(value = "locationDescription") val locationDescription: String,
    @SerializedName(value = "shopCoupon") val isShopCoupon: Boolean,
    @SerializedName(value = "shopId") val shopId: Long,
    @SerializedName(value = "shopImageUrl") val shopImageUrl: String,
    @SerializedName(value = "shopName") val shopName: String,
    @SerializedName(value = "shopTimeSale") val isShopTimeSale: Boolean,
    @SerializedName(value = "speciality") val speciality: String,
    @SerializedName(value = "type") val type: String
)
