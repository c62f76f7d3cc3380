/*
 * Click event tying an impressionId to the clicked style id and a style id, nested under
 * mostSimilarClickEvent by MostSimilarClickEventReq.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class MostSimilarClickEvent (
        @SerializedName("clickedStyleId") val clickedStyleId: Long,
        @SerializedName("impressionId") val impressionId: String,
        @SerializedName("styleId") val styleId: Long
)
