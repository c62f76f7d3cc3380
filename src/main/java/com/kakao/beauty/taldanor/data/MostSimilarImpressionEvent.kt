/*
 * Impression event tying an impressionId string to one styleId for Gson serialization.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class MostSimilarImpressionEvent (
	@SerializedName("impressionId") val impressionId: String,
	@SerializedName("styleId") val styleId: Long
)
