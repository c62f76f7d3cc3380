/*
 * Describes a shop shown in a banner, read from JSON by Gson.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * Each property is declared non-null, and each takes the same name as its JSON key.
 */
data class BannerShop(
    @SerializedName("id") val id: Long,
    @SerializedName("name") val name: String,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("locationDescription") val locationDescription: String,
    @SerializedName("speciality") val speciality: String,
    @SerializedName("branchName") val branchName: String
)
