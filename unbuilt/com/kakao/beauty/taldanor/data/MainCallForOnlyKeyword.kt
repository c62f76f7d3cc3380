package com.kakao.beauty.taldanor.data

import com.google.gson.a.c_2

/**
 * Holds the regions that share a name and the one selected among them.
 */
data class MainCallForOnlyKeyword(
        @c_2(a = "samenameRegions") val regions: List<String>,
        @c_2(a = "selectedRegion") val selectedRegion: String
)
