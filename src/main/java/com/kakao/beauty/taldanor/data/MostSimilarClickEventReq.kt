/*
 * Wraps a click event so its JSON body nests it under mostSimilarClickEvent.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class MostSimilarClickEventReq (
        @SerializedName("mostSimilarClickEvent") val event: MostSimilarClickEvent
)
