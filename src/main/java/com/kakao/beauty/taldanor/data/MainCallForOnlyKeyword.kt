/*
 * Gson-mapped payload holding the same-name region candidates from samenameRegions and the chosen
 * selectedRegion.
 */
package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

data class MainCallForOnlyKeyword(
        @SerializedName("samenameRegions") val regions: List<String>,
        @SerializedName("selectedRegion") val selectedRegion: String
)
