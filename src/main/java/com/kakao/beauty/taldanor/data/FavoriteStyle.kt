/*
 * Holds one favorite style record read by Gson and turns it into a LanveMex through toLanveMex.
 * Only stylerLevelName and stylerName are declared nullable; the other properties are non-null.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * toLanveMex keeps id, the two style image URLs, shopId and stylerId, and passes id rather than
 * styleId. Equality still compares all fourteen properties, so records that differ only in
 * favoriteCount are unequal.
 */
data class FavoriteStyle(
    @SerializedName(value = "id") val id: Long,
    @SerializedName(value = "active") val isActive: Boolean,
    @SerializedName(value = "branchName") val branchName: String,
    @SerializedName(value = "favoriteCount") val favoriteCount: Long,
    @SerializedName(value = "shopId") val shopId: Long,
    @SerializedName(value = "shopName") val shopName: String,
    @SerializedName(value = "styleId") val styleId: Long,
    @SerializedName(value = "styleImageUrl") val styleImageUrl: String,
    @SerializedName(value = "styleThumbImageUrl") val styleThumbImageUrl: String,
    @SerializedName(value = "stylerId") val stylerId: Long,
    @SerializedName(value = "stylerImageUrl") val stylerImageUrl: String,
    @SerializedName(value = "stylerLevelName") val stylerLevelName: String?,
    @SerializedName(value = "stylerName") val stylerName: String?,
    @SerializedName(value = "type") val type: String
) {
    /**
     * The arguments are positional, so their order must follow LanveMex's constructor. The
     * fourth argument is always true for every converted favorite.
     */
    fun toLanveMex() = LanveMex(
        this.id,
        this.styleImageUrl,
        this.styleThumbImageUrl,
        true,
        this.shopId,
        this.stylerId
    )
}
