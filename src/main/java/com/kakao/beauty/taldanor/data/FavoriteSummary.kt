package com.kakao.beauty.taldanor.data

import com.google.gson.annotations.SerializedName

/**
 * 즐겨찾기 한 ID들 조회 API
 */
data class FavoriteSummary(
    @SerializedName("favoriteShops") val favoriteShops: List<Long>,
    @SerializedName("favoriteStylers") val favoriteStylers: List<Long>,
    @SerializedName("favoritePhotos") val favoritePhotos: List<Long>,
    @SerializedName("favoriteProducts") val favoriteProducts: List<Long>
)
