package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * The click and impression events carry an impressionId field of the same name.
 */
data class MostSimilarStyleResponse(
        @c_2(a = "impressionId") val impressionId: String,
        @c_2(a = "styles") val styles: List<LanveMex>
)
