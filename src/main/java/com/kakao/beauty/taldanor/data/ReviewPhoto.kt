/*
 * Gson model of one review photo, with thumbnail and full-size URLs plus a resized variant that
 * may be null.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.ResizedPhoto
import com.google.gson.annotations.SerializedName

data class ReviewPhoto(
        @SerializedName("photoThumbUrl") val photoThumbUrl: String,
        @SerializedName("photoUrl") val photoUrl: String,
        @SerializedName("resizedPhoto") val resizedPhoto: ResizedPhoto?
)
