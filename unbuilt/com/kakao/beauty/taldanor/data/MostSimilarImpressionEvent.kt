package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Pairs a styleId with an impressionId such as the one in MostSimilarStyleResponse.
 */
data class MostSimilarImpressionEvent (
	@c_2(a = "impressionId") val impressionId: String,
	@c_2(a = "styleId") val styleId: Long
)
