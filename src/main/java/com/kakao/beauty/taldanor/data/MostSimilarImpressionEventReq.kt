/*
 * Wraps an impression event so its JSON body nests it under mostSimilarImpressionEvent.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class MostSimilarImpressionEventReq (
        @SerializedName("mostSimilarImpressionEvent") val event: MostSimilarImpressionEvent
)
