/*
 * Maps shop JSON one to one through Gson's SerializedName keys: display details plus an optional
 * nested list of ThemeProduct entries.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * products is nullable, so a missing or null key gives null rather than an empty list.
 */
data class ThemeShop(
    @SerializedName("shopId")
    val shopId: Long,

    @SerializedName("shopFullName")
    val shopFullName: String,

    @SerializedName("shopSpeciality")
    val shopSpeciality: String,

    @SerializedName("shopReviewPoint")
    val shopReviewPoint: Float,

    @SerializedName("shopReviewCount")
    val shopReviewCount: Int,

    @SerializedName("shopFavoriteCount")
    val shopFavoriteCount: Int,

    @SerializedName("shopImageUrl")
    val shopImageUrl: String,

    @SerializedName("shopAddress")
    val shopAddress: String,

    @SerializedName("shopLocationDescription")
    val shopLocationDescription: String,

    @SerializedName("businessHours")
    val businessHours: String,

    @SerializedName("offday")
    val offday: String,

    @SerializedName("products")
    val products: List<ThemeProduct>?
)
