/*
 * Holds one style record as parsed from JSON by Gson: its photos, favorite state and count, linked
 * products, shop, styler, tags, recommendations and styling tip. Each property reads the JSON key
 * in its SerializedName, so shop, styler and tags arrive under different Kotlin names.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ResizedPhoto
import com.google.gson.annotations.SerializedName

/**
 * Every property is non-null with no default, so any JSON key missing from the data may still
 * leave a property null after Gson parsing.
 */
data class Style(
    @SerializedName("favoriteCount") val favoriteCount: Long,
    @SerializedName("favorite") val favorite: Boolean,
    @SerializedName("id") val id: Long,
    @SerializedName("originalPhotoUrl") val originalPhotoUrl: String,
    @SerializedName("photoThumbUrl") val photoThumbUrl: String,
    @SerializedName("products") val products: List<ShopProduct>,
    @SerializedName("resizedPhoto") val resizedPhoto: ResizedPhoto,
    @SerializedName("shop") val shopInStyle: ShopInStyle,
    @SerializedName("styler") val stylerInStyle: StylerInStyle,
    @SerializedName("tags") val styleTags: List<StyleTag>,
    @SerializedName("recommendations") val recommendations: List<String>,
    @SerializedName("stylingTip") val stylingTip: String
)
