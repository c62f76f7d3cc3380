package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Carries the same impressionId and styleId as the impression event, plus clickedStyleId.
 */
data class MostSimilarClickEvent (
        @c_2(a = "clickedStyleId") val clickedStyleId: Long,
        @c_2(a = "impressionId") val impressionId: String,
        @c_2(a = "styleId") val styleId: Long
)
