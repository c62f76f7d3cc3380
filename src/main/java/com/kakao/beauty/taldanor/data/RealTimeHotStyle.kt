/*
 * Gson fills one style photo entry from its JSON fields: id, thumbnail URL, impression id, photo
 * tag and linked shop.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class RealTimeHotStyle(
        @SerializedName("id") val id: Long,
        @SerializedName("photoThumbUrl") val photoThumbUrl: String,
        @SerializedName("impressionId") val impressionId: String,
        @SerializedName("photoTag") val photoTag: String,
        @SerializedName("shop") val shop: RealTimeHotStyleRelatedShop
)
