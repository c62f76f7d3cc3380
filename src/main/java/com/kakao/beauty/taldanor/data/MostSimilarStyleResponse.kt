/*
 * Gson-mapped response holding an impressionId string and a list of LanveMex styles.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class MostSimilarStyleResponse(
        @SerializedName("impressionId") val impressionId: String,
        @SerializedName("styles") val styles: List<LanveMex>
)
