/*
 * Holds one photo entry that Gson reads from JSON, linked to a shop and a styler by their ids.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class LanveMex(
        @SerializedName("id") val id: Long,
        @SerializedName("originalPhotoUrl") val originalPhotoUrl: String,

        @SerializedName("photoThumbUrl")
        val avoloThumbUrl: String,

        @SerializedName("favorite")
        var isFavorite: Boolean,
        @SerializedName("shopId") val shopId: Long,

        @SerializedName("stylerId") val stylerId: Long
)
