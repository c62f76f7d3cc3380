/*
 * Holds one style entry read from JSON by Gson, where each SerializedName key sets its property,
 * so "specialRank" fills isSpecialBadge and "linkAppLink" fills styleAppScheme.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName

/**
 * Only imageUrl and styleAppScheme are nullable, so callers must handle an entry that lacks a full
 * image or a link.
 */
data class StyleContentItem(
        @SerializedName("shopName") val shopName: String,
        @SerializedName("styleId") val styleId: Long,
        @SerializedName("stylerDisplayLevel") val stylerDisplayLevel: String,
        @SerializedName("stylerNickName") val stylerNickName: String,
        @SerializedName("thumbImageUrl") val thumbImageUrl: String,
        @SerializedName("imageUrl") val imageUrl: String?,
        @SerializedName("displayText") val displayText: String,
        @SerializedName("rank") val rank: Int,
        @SerializedName("specialRank") val isSpecialBadge: Boolean,
        @SerializedName("linkAppLink") val styleAppScheme: AppScheme?
)
