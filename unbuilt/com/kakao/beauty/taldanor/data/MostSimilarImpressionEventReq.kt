package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Nests the impression event as an object under its own key.
 */
data class MostSimilarImpressionEventReq (
        @c_2(a = "mostSimilarImpressionEvent") val event: MostSimilarImpressionEvent
)
