package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Nests the click event as an object under its own key.
 */
data class MostSimilarClickEventReq (
        @c_2(a = "mostSimilarClickEvent") val event: MostSimilarClickEvent
)
