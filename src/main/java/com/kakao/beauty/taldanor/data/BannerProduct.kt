/*
 * Describes a product shown in a banner, with its shop and prices, read from JSON by Gson.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * Both prices are Int while discountRate is a Float, and nothing here derives one value from the
 * others.
 */
data class BannerProduct(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("shopId") val shopId: Long,
    @SerializedName("shopFullName") val shopFullName: String,
    @SerializedName("normalPrice") val normalPrice: Int,
    @SerializedName("salesPrice") val salesPrice: Int,
    @SerializedName("discountRate") val discountRate: Float
)
