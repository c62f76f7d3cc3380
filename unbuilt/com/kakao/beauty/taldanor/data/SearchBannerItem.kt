/*
 * Gson model of one entry in SearchBannerResponse's keyword and style lists, with an image URL,
 * text and an app link that may be null.
 */
package com.kakao.beauty.taldanor.data

import com.kakao.beauty.hairshop.data.AppScheme
import com.google.gson.annotations.SerializedName

data class SearchBannerItem(
        @SerializedName("appLink") val appLink: AppScheme?,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("text") val text: String
)
